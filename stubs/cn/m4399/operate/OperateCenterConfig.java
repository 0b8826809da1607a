// Stand-in for the billing SDK's config: it logs what the game set.
package cn.m4399.operate;

import android.content.Context;
import android.util.Log;

public class OperateCenterConfig {

    public static class Builder {
        private boolean debugEnabled, supportExcess;
        private int orientation;
        private String gameKey, gameName;

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setSupportExcess(boolean supportExcess) {
            this.supportExcess = supportExcess;
            return this;
        }

        public Builder setGameKey(String gameKey) {
            this.gameKey = gameKey;
            return this;
        }

        public Builder setGameName(String gameName) {
            this.gameName = gameName;
            return this;
        }

        public OperateCenterConfig build() {
            Log.i("OperateCenterConfig", "key=" + gameKey + ", name=" + gameName + ", orientation="
                    + orientation + ", excess=" + supportExcess + ", debug=" + debugEnabled);
            return new OperateCenterConfig();
        }
    }
}
