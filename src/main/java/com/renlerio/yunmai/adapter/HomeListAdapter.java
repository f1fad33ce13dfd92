/*
 * Shows one row per ListBean with an avatar and username, reading the inherited items list. The
 * avatar is picked by fallback: the bean's icon URL when it is non-empty, else the headimgurl
 * string from its auth data, else the bundled customer_round_head drawable. Each path loads
 * through Glide with animation off, so a recycled row always gets a new request replacing its
 * previous image.
 */
package com.renlerio.yunmai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.bean.ListBean;

public class HomeListAdapter extends RecyclerListAdapter<ListBean> {
    private LayoutInflater inflater;

    public HomeListAdapter(Context c) {
        inflater=LayoutInflater.from(c);
        this.context=c;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row inflates home_list_item; the holder caches the name and avatar views.
        return new HomeViewHolder(inflater.inflate(R.layout.home_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListBean bean = items.get(position);
        HomeViewHolder viewHolder = (HomeViewHolder) holder;

        // A null icon URL and an empty one reach the same headimgurl fallback. For example, icon
        // "" with headimgurl "" loads the default drawable.
        if (bean.getIconUrl() != null) {
            if (!bean.getIconUrl().equals("")) {
                Glide.with(context).load(bean.getIconUrl()).dontAnimate().into(viewHolder.avatarView);
            } else {
                // The auth data must give a non-null headimgurl whenever the icon URL is missing
                // or empty, since equals is called on it directly.
                String s = bean.getAuthData().getString("headimgurl");
                if (!s.equals("")) {
                    Glide.with(context).load(s).dontAnimate().into(viewHolder.avatarView);
                } else {
                    // Unlike SignupListAdapter, the default head goes through the same
                    // Glide.with(context) chain as the URLs instead of being set as background.
                    Glide.with(context).load(R.drawable.customer_round_head).dontAnimate().into(viewHolder.avatarView);
                }
            }
        } else {
            String s = bean.getAuthData().getString("headimgurl");
            if (!s.equals("")) {
                Glide.with(context).load(s).dontAnimate().into(viewHolder.avatarView);
            } else {

                Glide.with(context).load(R.drawable.customer_round_head).dontAnimate().into(viewHolder.avatarView);
            }
        }

        viewHolder.nameView.setText(bean.getUsername());
    }


    private class HomeViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private de.hdodenhof.circleimageview.CircleImageView avatarView;

        public HomeViewHolder(View itemView) {
            super(itemView);
            nameView= (TextView) itemView.findViewById(R.id.text_user_name);
            avatarView=(de.hdodenhof.circleimageview.CircleImageView)itemView.findViewById(R.id.iv_user_head);
        }
    }

}
