/*
 * Application class that adds nothing to startup beyond calling BaseApplication's onCreate.
 */
package cn.com.jt11.trafficnews.search;

import cn.com.jt11.trafficnews.common.base.BaseApplication;

/**
 * 主Application类
 */

public class SearchApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
