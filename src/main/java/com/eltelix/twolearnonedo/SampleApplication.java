/*
 * Application entry that hands startup to Tinker's loader, naming TwoLearnApplication as the real
 * application.
 */
package com.eltelix.twolearnonedo;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        super(7, "com.eltelix.twolearnonedo.TwoLearnApplication",
             "com.tencent.tinker.loader.TinkerLoader", false);
    }

}
