package cn.finalteam.galleryfinal;

/**
 * Stand-in for GalleryFinal's options of one pick: how many photos at most (multi-select) and whether a
 * photo may be taken with the camera.
 */
public class FunctionConfig {

    private final int mutiSelectMaxSize;
    private final boolean enableCamera;

    private FunctionConfig(Builder builder) {
        this.mutiSelectMaxSize = builder.mutiSelectMaxSize;
        this.enableCamera = builder.enableCamera;
    }

    public int getMaxSize() {
        return mutiSelectMaxSize;
    }

    public boolean isCamera() {
        return enableCamera;
    }

    public static class Builder {
        private int mutiSelectMaxSize = 9;
        private boolean enableCamera;

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.mutiSelectMaxSize = maxSize;
            return this;
        }

        public Builder setEnableCamera(boolean enableCamera) {
            this.enableCamera = enableCamera;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
