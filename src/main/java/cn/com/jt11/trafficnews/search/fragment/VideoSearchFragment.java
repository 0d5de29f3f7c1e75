/*
 * Lists video search results for the keyword stored in the fragment arguments, page by page, and
 * opens a video detail screen when a row is tapped. loadVideos posts the keyword, the stored user
 * id and the current page through QuotationModel, whose reply comes back to onSuccess, onFailure
 * or onComplete on this fragment. Refresh, load-more, retry and onSuccess share page and
 * videoList: refresh resets page to 1, each appended page advances it, and the list is changed in
 * place because the adapter holds it.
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
import cn.com.jt11.trafficnews.search.adapter.QuotationAdapter;
import cn.com.jt11.trafficnews.search.data.bean.quotation.QuotationBean;
import cn.com.jt11.trafficnews.search.data.listener.quotation.QuotationListener;
import cn.com.jt11.trafficnews.search.data.model.quotation.QuotationModel;
import cn.com.jt11.trafficnews.search.widget.RefreshFooter;
import cn.com.jt11.trafficnews.search.widget.RefreshHeader;

import com.liaoinstan.springview.widget.SpringView;
import com.qihoo360.replugin.RePlugin;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoSearchFragment extends Fragment implements View.OnClickListener, QuotationAdapter.QuotationItemListener, QuotationListener {

	private View rootView;

	private RecyclerView recyclerView;
	private SpringView springView;

	private QuotationAdapter adapter;
	private List<QuotationBean.DataBean.PageListBean> videoList;
	private int page = 1;

	private ImageView loadingView;
	private AutoRelativeLayout nullLayout;
	private ImageView contentImage;
	private TextView contentText;
	private TextView retryView;


	/**
	 * The keyword is read back under "text" on every load, so these arguments must be set.
	 */
	public static VideoSearchFragment newInstance(String text) {
		Bundle args = new Bundle();
		args.putString("text", text);
		VideoSearchFragment fragment = new VideoSearchFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.news_fragment, container, false);
		// initViews must run first, since it creates videoList, the adapter and the views that the
		// callbacks update.
		initViews();
		loadVideos(getArguments().getString("text"));
		return rootView;
	}

	private void loadVideos(String keyWord) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", PreferenceUtils.readString(RePlugin.getPluginContext(), "userId"));
		params.put("keyWord", keyWord);
		// This is the same search URL as the news and user tabs. This tab sends category "4", at
		// 15 rows per page.
		params.put("category", "4");
		params.put("currentPage", page + "");
		params.put("pageSize", "15");
		QuotationModel quotationModel = new QuotationModel(this);
		quotationModel.requestQuotation("https://api.newsapp.example/api/v1/cms/news/searchList", params);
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

		videoList = new ArrayList<QuotationBean.DataBean.PageListBean>();

		adapter = new QuotationAdapter(getActivity(), videoList);
		adapter.setListener(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(adapter);

		springView.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				// Refresh restarts at page 1, and existing rows remain until the page-1 reply
				// clears them.
				page = 1;
				loadVideos(getArguments().getString("text"));
			}

			@Override
			public void onLoadmore() {
				// Load-more sends the page that onSuccess advanced to after its last append.
				loadVideos(getArguments().getString("text"));
			}
		});
	}

	@Override
	public void onSuccess(QuotationBean bean) {
		if ("1000".equals(bean.getResultCode())) {
			if (page == 1) {
				videoList.clear();
			}
			// Appends only while fewer than totalCount rows are held. With totalCount 30, page 1
			// adds 15 and page 2 adds 15, leaving page at 3. The next load-more finds 30 < 30
			// false and adds nothing.
			if (videoList.size() < bean.getData().getTotalCount()) {
				nullLayout.setVisibility(View.GONE);
				videoList.addAll(bean.getData().getPageList());
				adapter.notifyDataSetChanged();
				page++;
			} else {
				// Reached with an empty list only when totalCount is 0 or less, so the no-data
				// panel shows with retry hidden.
				if (videoList.size() == 0) {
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
		// A failed request only stops the spinners and leaves the rows and panels as they were.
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
		// Starts the host app's video detail activity in a new task, with six extras taken from
		// the tapped row.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("videoId", videoList.get(position).getId());
		intent.putExtra("videoUrl", videoList.get(position).getVideoUrl());
		intent.putExtra("videoCoverUrl", videoList.get(position).getVideoCover());
		intent.putExtra("videoDuration", videoList.get(position).getDuring());
		intent.putExtra("videoFileSize", videoList.get(position).getFileSize());
		intent.putExtra("videoTitle", videoList.get(position).getTitle());
		intent.setComponent(new ComponentName("cn.com.jt11.trafficnews",
				"cn.com.jt11.trafficnews.plugins.video.activity.VideoDetailActivity"));
		getActivity().startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// Retry reloads at the current page value rather than at page 1.
		loadingView.setVisibility(View.VISIBLE);
		nullLayout.setVisibility(View.GONE);
		loadVideos(getArguments().getString("text"));
	}
}
