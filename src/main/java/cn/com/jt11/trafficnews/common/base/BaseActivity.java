package cn.com.jt11.trafficnews.common.base;

import android.support.v7.app.AppCompatActivity;

/**
 * 基础Activity
 */
public class BaseActivity extends AppCompatActivity {
}
