/*
 * Base activity that wraps its window content in a SlidingLayout during onCreate, so a rightward
 * fling from the left edge finishes any subclass.
 */
package cn.com.jt11.trafficnews.common.view;

import android.os.Bundle;

import cn.com.jt11.trafficnews.common.base.BaseActivity;

public class SlidingActivity extends BaseActivity {

    protected SlidingLayout slidingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingLayout = new SlidingLayout(this);
        slidingLayout.attachToActivity(this);
    }

}
