package com.renretor;

public final class R {
    public static final class attr {
        public static final int animationDuration = 2130772221;
        public static final int linesLimit = 2130772219;
        public static final int textScale = 2130772220;
    }

    public static final class styleable {
        public static final int AutoscaleEditText_animationDuration = 2;
        public static final int AutoscaleEditText_linesLimit = 0;
        public static final int AutoscaleEditText_textScale = 1;
        public static final int[] AutoscaleEditText = {2130772219, 2130772220, 2130772221};
    }
}
