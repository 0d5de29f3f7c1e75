/*
 * Lists user search results with nickname, description, fan count, an avatar loaded by Glide over
 * a default-head placeholder, a badge icon and a follow button. The item's focusTypeView sets the
 * follow button's style. The button is hidden on the row whose userId equals the "userId" string
 * stored in preferences. Row taps and follow taps go to separate listener callbacks with the bound
 * position, and the listener must be set before either is tapped.
 */
package cn.com.jt11.trafficnews.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jt11.trafficnews.common.utils.PreferenceUtils;
import cn.com.jt11.trafficnews.search.R;
import cn.com.jt11.trafficnews.search.data.bean.user.UserBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<UserBean.DataBean.PageListBean> items;
    private LayoutInflater inflater;
    private UserItemListener listener;
    /**
     * Shared instance, read on every bind to compare each result's userId with the stored one.
     */
    private PreferenceUtils preferenceUtils;

    public UserAdapter(Context context, List<UserBean.DataBean.PageListBean> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);

        preferenceUtils = PreferenceUtils.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.user_recycle_item, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder itemViewHolder = (UserViewHolder)holder;

        itemViewHolder.nameView.setText(items.get(position).getNickName());
        itemViewHolder.introduceView.setText(items.get(position).getUserDesc());
        // The fan count follows a fixed label, so a focusNum of 12 is shown as "粉丝：12".
        itemViewHolder.fansView.setText("粉丝：" + items.get(position).getFocusNum());

        // The placeholder shows the default head image until the avatar request completes or if it
        // fails to produce one.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.user_default_head);

        Glide.with(context)
                .load(items.get(position).getHeadImg())
                .apply(requestOptions)
                .into(itemViewHolder.headerView);

        // Only rank code "1002" shows the badge. Every other code, null included, hides it, and
        // that else branch also resets recycled rows.
        if ("1002".equals(items.get(position).getRankCode())) {
            itemViewHolder.vIcon.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.vIcon.setVisibility(View.GONE);
        }

        // Visible is set first, so a row recycled from the matching user's entry, where the button
        // was hidden, shows it again.
        itemViewHolder.followButton.setVisibility(View.VISIBLE);
        // The stored-userId match is checked first and hides the button. Otherwise focusTypeView
        // picks the style: "0" gives the orange "+关注" look, "1" the grey "已关注" look and "3" the
        // grey "互相关注" look. equals is called on the item's userId, so that value must not be null.
        if (items.get(position).getUserId().equals(preferenceUtils.getString("userId"))) {
            itemViewHolder.followButton.setVisibility(View.GONE);
        } else  if ("0".equals(items.get(position).getFocusTypeView())) {
            itemViewHolder.followButton.setBackgroundResource(R.drawable.follow);
            itemViewHolder.followButton.setTextColor(Color.parseColor("#FF8129"));
            itemViewHolder.followButton.setText("+关注");
        } else if ("1".equals(items.get(position).getFocusTypeView())) {
            // Types "1" and "3" share the follow_y background and grey text, and only the label
            // tells them apart.
            itemViewHolder.followButton.setBackgroundResource(R.drawable.follow_y);
            itemViewHolder.followButton.setTextColor(Color.parseColor("#999999"));
            itemViewHolder.followButton.setText("已关注");
        } else if ("3".equals(items.get(position).getFocusTypeView())) {
            itemViewHolder.followButton.setBackgroundResource(R.drawable.follow_y);
            itemViewHolder.followButton.setTextColor(Color.parseColor("#999999"));
            itemViewHolder.followButton.setText("互相关注");
        }

        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });

        itemViewHolder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter only forwards the follow tap, and the button's style changes on the
                // next bind after the item's focusTypeView changes.
                listener.onFollowClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount(){
        return items == null ? 0 : items.size();
    }

    public void setListener(UserItemListener listener){
        this.listener = listener;
    }

    public interface UserItemListener {
        void onItemClick(View view, int position);
        void onFollowClick(View view, int position);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {

        public TextView introduceView;
        public TextView nameView;
        public TextView fansView;
        public ImageView headerView;
        public TextView followButton;
        public ImageView vIcon;

        public UserViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            introduceView = view.findViewById(R.id.user_recycle_item_introduce);
            nameView = view.findViewById(R.id.user_recycle_item_name);
            fansView = view.findViewById(R.id.user_recycle_item_fans);
            headerView = view.findViewById(R.id.user_recycle_item_header);
            followButton = view.findViewById(R.id.user_recycle_item_follow);
            vIcon = view.findViewById(R.id.user_v);
        }
    }

}
