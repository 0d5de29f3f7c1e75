/*
 * Lists users found for the keyword stored in the fragment arguments, page by page, and lets the
 * viewer open a user's home page or follow and unfollow. The load cycle matches the news tab:
 * loadUsers posts the keyword and current page, and UserModel answers through onSuccess, onFailure
 * or onComplete, with page and userList shared by refresh, load-more and retry. onFollowClick
 * records the target state in followState and sends a FollowModel request, and the FollowBean
 * reply applies that state to the returned row position. Both flows read the user id from the
 * prefs instance that initViews creates.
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
import cn.com.jt11.trafficnews.search.adapter.UserAdapter;
import cn.com.jt11.trafficnews.search.data.bean.follow.FollowBean;
import cn.com.jt11.trafficnews.search.data.bean.user.UserBean;
import cn.com.jt11.trafficnews.search.data.listener.follow.FollowListener;
import cn.com.jt11.trafficnews.search.data.listener.user.UserListener;
import cn.com.jt11.trafficnews.search.data.model.follow.FollowModel;
import cn.com.jt11.trafficnews.search.data.model.user.UserModel;
import cn.com.jt11.trafficnews.search.widget.RefreshFooter;
import cn.com.jt11.trafficnews.search.widget.RefreshHeader;

import com.liaoinstan.springview.widget.SpringView;
import com.qihoo360.replugin.RePlugin;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSearchFragment extends Fragment implements View.OnClickListener, UserAdapter.UserItemListener, FollowListener, UserListener {

	private View rootView;

	private RecyclerView recyclerView;
	private SpringView springView;

	private UserAdapter adapter;
	private List<UserBean.DataBean.PageListBean> userList;
	private int page = 1;

	private int followState;
	private PreferenceUtils prefs;

	private ImageView loadingView;
	private AutoRelativeLayout nullLayout;
	private ImageView contentImage;
	private TextView contentText;
	private TextView retryView;

	/**
	 * Loads read the keyword back under "text", so these arguments must be present.
	 */
	public static UserSearchFragment newInstance(String text) {
		Bundle args = new Bundle();
		args.putString("text", text);
		UserSearchFragment fragment = new UserSearchFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.news_fragment, container, false);
		// initViews must run before loadUsers, because it sets prefs, which loadUsers reads for
		// the user id.
		initViews();
		loadUsers(getArguments().getString("text"));
		return rootView;
	}

	private void loadUsers(String keyWord) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", prefs.getString("userId"));
		params.put("keyWord", keyWord);
		// This is the same search URL the news and video tabs use. Only category "0" and the model
		// differ, at 15 rows per page.
		params.put("category", "0");
		params.put("currentPage", page + "");
		params.put("pageSize", "15");
		UserModel userModel = new UserModel(this);
		userModel.requestUser("https://api.newsapp.example/api/v1/cms/news/searchList", params);
	}

	private void initViews() {
		prefs = PreferenceUtils.getInstance(RePlugin.getPluginContext());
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

		userList = new ArrayList<UserBean.DataBean.PageListBean>();

		adapter = new UserAdapter(getActivity(), userList);
		adapter.setListener(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(adapter);

		springView.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				// Refresh resets page to 1 so that the next reply replaces the rows instead of
				// appending to them.
				page = 1;
				loadUsers(getArguments().getString("text"));
			}

			@Override
			public void onLoadmore() {
				loadUsers(getArguments().getString("text"));
			}
		});
	}


	@Override
	public void onSuccess(UserBean bean) {
		if ("1000".equals(bean.getResultCode())) {
			if (page == 1) {
				userList.clear();
			}
			// Appends while fewer than totalCount rows are held, as in the news tab. If totalCount
			// is 0 on a first load, the list stays empty and the no-data panel shows without
			// retry.
			if (userList.size() < bean.getData().getTotalCount()) {
				nullLayout.setVisibility(View.GONE);
				userList.addAll(bean.getData().getPageList());
				adapter.notifyDataSetChanged();
				page++;
			} else {
				if (userList.size() == 0) {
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
		intent.putExtra("userId", userList.get(position).getUserId());
		// Opening your own home page passes type "0", and anyone else's passes type "1". The
		// comparison is against the stored userId.
		if (userList.get(position).getUserId().equals(prefs.getString("userId"))) {
			intent.putExtra("type", "0");
		} else {
			intent.putExtra("type", "1");
		}
		intent.setComponent(new ComponentName("cn.com.jt11.trafficnews",
				"cn.com.jt11.trafficnews.plugins.user.activity.HomePageActivity"));
		getActivity().startActivity(intent);

	}

	@Override
	public void onFollowClick(View view, int position) {
		// Only a logged-in user (islogin 1) can follow. Otherwise the login plugin's LoginActivity
		// is started and no request is sent.
		if (prefs.getInt("islogin") == 1) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("clientId", prefs.getString("userId"));
			params.put("befocusId", userList.get(position).getUserId());
			// followState holds the focus type to show once the request succeeds
			if ("0".equals(userList.get(position).getFocusTypeView())) {
				// Across this chain, shown types 0 and 2 become 1 and 3 with followEvent 1, while
				// types 1 and 3 both become 0 with followEvent 0. Any other value leaves
				// followState as it was and adds no followEvent.
				followState = 1;
				params.put("followEvent", "1");
			} else if ("1".equals(userList.get(position).getFocusTypeView())) {
				followState = 0;
				params.put("followEvent", "0");
			} else if ("2".equals(userList.get(position).getFocusTypeView())) {
				followState = 3;
				params.put("followEvent", "1");
			} else if ("3".equals(userList.get(position).getFocusTypeView())) {
				followState = 0;
				params.put("followEvent", "0");
			}
			FollowModel followModel = new FollowModel(this);
			// The position travels with the request and comes back in onSuccess(FollowBean, int),
			// which is how the reply finds its row.
			followModel.requestFollow("https://api.newsapp.example/api/v1/cms/attentionInfo/updateFollow", params, position);
		} else {
			RePlugin.startActivity(getActivity(), new Intent(), "cn.com.jt11.trafficnews.login", "cn.com.jt11.trafficnews.login.LoginActivity");
		}
	}

	@Override
	public void onSuccess(FollowBean bean, int position) {
		// On result code "1000", the row takes whatever value followState holds when the reply
		// arrives. Other codes leave the row unchanged.
		if ("1000".equals(bean.getResultCode())) {
			if (followState == 0) {
				userList.get(position).setFocusTypeView("0");
			} else if (followState == 1) {
				userList.get(position).setFocusTypeView("1");
			} else if (followState == 3) {
				userList.get(position).setFocusTypeView("3");
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		// Retry reloads at the current page value and shows the spinner in place of the error
		// panel.
		loadingView.setVisibility(View.VISIBLE);
		nullLayout.setVisibility(View.GONE);
		loadUsers(getArguments().getString("text"));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebinds every row from userList each time the fragment resumes.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onComplete2() {

	}

	@Override
	public void onFailure2(String errorMsg) {

	}
}
