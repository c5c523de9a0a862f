/*
 * Keeps one eagerly created shared instance, plus a fixed lookup of module codes "20" to "39"
 * paired by index with their Chinese module names. The lookup is stored both as two parallel
 * arrays and as a two-row table, where row 0 holds the codes and row 1 the names.
 */
package com.eltelix.twolearnonedo.IM;

import android.widget.TextView;

public class SystemNotificationManager {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static SystemNotificationManager instance = new SystemNotificationManager();

    public static SystemNotificationManager getInstance(){
        return instance;
    }

    /**
     * Index i here matches index i in typeName, so "20" pairs with 精准扶贫 and "39" pairs with 政策文件.
     */
    private String[] typeCode = {"20","21","22","23","24","25","26","27","28","29","30","31","32","33","34","35","36","37","38","39"
    };
    private String[] typeName = {"精准扶贫","六中全会","省党代会","学习动态","创新型组织","身边好党员","三会一课",
        "驻村工作","话题社区","党员志愿者","远教云","学习资料库","创新动态","创新清单","创新大家谈",
        "联系点专区","媒体关注","工作动态","驻村辅导","政策文件"};

    private String[][] type = {
            {"20","21","22","23","24","25","26","27","28","29","30","31","32","33","34","35","36","37","38","39"},
            {"精准扶贫","六中全会","省党代会","学习动态","创新型组织","身边好党员","三会一课",
                    "驻村工作","话题社区","党员志愿者","远教云","学习资料库","创新动态","创新清单","创新大家谈",
                    "联系点专区","媒体关注","工作动态","驻村辅导","政策文件"}
    };

    public void setCountToView(TextView countView,String countStr){
    }
}
