/*
 * Lists news search results for the keyword stored in the fragment arguments, loading them page by
 * page and opening a detail screen when a row is tapped. onCreateView builds the views, then
 * loadNews posts the keyword, the stored user id and the current page, and NewsModel answers
 * through onSuccess, onFailure or onComplete. The request builder and onSuccess share the page
 * field: refresh resets it to 1, each appended page advances it, and load-more and retry reuse its
 * current value. newsList is the adapter's own list, so it is cleared and appended in place.
 */
package cn.com.jt11.trafficnews.search.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jt11.trafficnews.common.utils.PreferenceUtils;
import cn.com.jt11.trafficnews.search.R;
import cn.com.jt11.trafficnews.search.adapter.NewsAdapter;
import cn.com.jt11.trafficnews.search.data.bean.news.NewsBean;
import cn.com.jt11.trafficnews.search.data.listener.news.NewsListener;
import cn.com.jt11.trafficnews.search.data.model.news.NewsModel;
import cn.com.jt11.trafficnews.search.widget.RefreshFooter;
import cn.com.jt11.trafficnews.search.widget.RefreshHeader;

import com.liaoinstan.springview.widget.SpringView;
import com.qihoo360.replugin.RePlugin;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsSearchFragment extends Fragment implements View.OnClickListener, NewsAdapter.NewsItemListener, NewsListener {

	private View rootView;

	private RecyclerView recyclerView;
	private SpringView springView;

	private NewsAdapter adapter;
	private List<NewsBean.DataBean.PageListBean> newsList;
	private int page = 1;

	private ImageView loadingView;
	private AutoRelativeLayout nullLayout;
	private ImageView contentImage;
	private TextView contentText;
	private TextView retryView;

	/**
	 * Every load reads the keyword back under "text", so the fragment needs these arguments, or
	 * getArguments() is null when it loads.
	 */
	public static NewsSearchFragment newInstance(String text) {
		Bundle args = new Bundle();
		args.putString("text", text);
		NewsSearchFragment fragment = new NewsSearchFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.news_fragment, container, false);
		// initViews must run first, since it creates newsList, the adapter and the views that the
		// callbacks update.
		initViews();
		loadNews(getArguments().getString("text"));
		return rootView;
	}

	/**
	 * Requests the page held in page at 15 rows. This tab sends category "1", while the user and
	 * video tabs send "0" and "4" to the same URL.
	 */
	private void loadNews(String keyWord) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", PreferenceUtils.readString(RePlugin.getPluginContext(), "userId"));
		params.put("keyWord", keyWord);
		params.put("category", "1");
		params.put("currentPage", page + "");
		params.put("pageSize", "15");
		NewsModel newsModel = new NewsModel(this);
		newsModel.requestNews("https://api.newsapp.example/api/v1/cms/news/searchList", params);
	}

	private void initViews() {
		page = 1;
		loadingView = rootView.findViewById(R.id.search_news_loading);
		loadingView.setVisibility(View.VISIBLE);
		nullLayout = rootView.findViewById(R.id.conetne_null);
		contentImage = rootView.findViewById(R.id.content_img);
		contentText = rootView.findViewById(R.id.content_text);
		retryView = rootView.findViewById(R.id.content_retry);
		retryView.setOnClickListener(this);

		recyclerView = rootView.findViewById(R.id.news_recycle);
		springView = rootView.findViewById(R.id.news_springview);

		RefreshHeader header = new RefreshHeader(getActivity());
		springView.setHeader(header);

		RefreshFooter footer = new RefreshFooter(getActivity());
		springView.setFooter(footer);

		newsList = new ArrayList<NewsBean.DataBean.PageListBean>();

		adapter = new NewsAdapter(getActivity(), newsList);
		adapter.setListener(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(adapter);

		springView.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				// Refresh restarts at page 1, and the old rows stay on screen until onSuccess
				// clears them for the page-1 reply.
				page = 1;
				loadNews(getArguments().getString("text"));
			}

			@Override
			public void onLoadmore() {
				loadNews(getArguments().getString("text"));
			}
		});
	}

	@Override
	public void onSuccess(NewsBean bean) {
		// Any result code other than "1000" shows the service-error panel with a retry button.
		if ("1000".equals(bean.getResultCode())) {
			if (page == 1) {
				newsList.clear();
			}
			// Rows are appended only while fewer than totalCount are held. With totalCount 20,
			// page 1 adds 15 and page 2 adds 5, leaving page at 3. A further load-more then finds
			// 20 < 20 false and adds nothing.
			if (newsList.size() < bean.getData().getTotalCount()) {
				nullLayout.setVisibility(View.GONE);
				newsList.addAll(bean.getData().getPageList());
				adapter.notifyDataSetChanged();
				page++;
			} else {
				// Reached with an empty list only when totalCount is 0 or less on a first load or
				// refresh, so the no-data panel shows without retry.
				if (newsList.size() == 0) {
					nullLayout.setVisibility(View.VISIBLE);
					contentImage.setImageResource(R.drawable.content_null);
					contentText.setText(R.string.no_data);
					retryView.setVisibility(View.GONE);
				}
			}
		} else {
			nullLayout.setVisibility(View.VISIBLE);
			contentImage.setImageResource(R.drawable.network_loss);
			contentText.setText(R.string.error_service);
			retryView.setVisibility(View.VISIBLE);
		}
		springView.onFinishFreshAndLoad();
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public void onFailure(String errorMsg) {
		// A failed request only stops the spinners, and the rows and panels keep their earlier
		// state.
		springView.onFinishFreshAndLoad();
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public void onComplete() {
		springView.onFinishFreshAndLoad();
		loadingView.setVisibility(View.GONE);
		nullLayout.setVisibility(View.VISIBLE);
		contentImage.setImageResource(R.drawable.network_loss);
		contentText.setText(R.string.error_service);
		retryView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent();
		// Content type "3" opens the host app's video web activity, and any other type opens the
		// news detail activity. Both get the same extras from the tapped row.
		if ("3".equals(newsList.get(position).getContentType())) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("newsId", newsList.get(position).getId());
			intent.putExtra("title", newsList.get(position).getTitle());
			intent.putExtra("imgurl", newsList.get(position).getCoverImgUrl());
			intent.setComponent(new ComponentName("cn.com.jt11.trafficnews",
					"cn.com.jt11.trafficnews.plugins.news.activity.OutWebSiteVedioActivity"));
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("newsId", newsList.get(position).getId());
			intent.putExtra("title", newsList.get(position).getTitle());
			intent.putExtra("imgurl", newsList.get(position).getCoverImgUrl());
			intent.setComponent(new ComponentName("cn.com.jt11.trafficnews",
					"cn.com.jt11.trafficnews.plugins.news.activity.NewsDetailActivity"));
		}
		getActivity().startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// Only the retry view uses this listener. It reloads at the current page value rather than
		// at page 1.
		loadingView.setVisibility(View.VISIBLE);
		nullLayout.setVisibility(View.GONE);
		loadNews(getArguments().getString("text"));
	}
}
