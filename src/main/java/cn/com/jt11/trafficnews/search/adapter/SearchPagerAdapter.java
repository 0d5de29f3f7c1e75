/*
 * Supplies the three search-result tabs, for articles, videos and users, each as a fragment built
 * for the keyword given to the constructor. FragmentStatePagerAdapter calls getItem only when a
 * page needs a new fragment, and getPageTitle labels the tabs in the same order. The keyword is
 * set once, so a new keyword needs a new adapter.
 */
package cn.com.jt11.trafficnews.search.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.com.jt11.trafficnews.search.fragment.NewsSearchFragment;
import cn.com.jt11.trafficnews.search.fragment.UserSearchFragment;
import cn.com.jt11.trafficnews.search.fragment.VideoSearchFragment;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {
    
    private String keyword;
    
    public SearchPagerAdapter(FragmentManager fm, String keyword) {
        super(fm);
        this.keyword = keyword;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 2 return null, and getCount keeps the pager from asking for them.
        Fragment fragment = null;
        if (position == 0) {
            fragment = NewsSearchFragment.newInstance(keyword);
        } else if (position == 1) {
            fragment = VideoSearchFragment.newInstance(keyword);
        } else if (position == 2) {
            fragment = UserSearchFragment.newInstance(keyword);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // "用户" is the default, so position 2 and any other position get the user tab title.
        String pageTitle = "用户";
        if ( position == 0 ) {
            pageTitle = "文章";
        } else if ( position == 1 ) {
            pageTitle = "视频";
        }
        return pageTitle;
    }
}
