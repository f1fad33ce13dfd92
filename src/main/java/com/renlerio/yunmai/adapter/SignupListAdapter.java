/*
 * Shows one row per ListBean with an avatar, username and apply date, reading the inherited items
 * list. The avatar uses the same fallback as HomeListAdapter: the non-empty icon URL, then the
 * headimgurl string from the auth data. When both are empty, any Glide request on the view is
 * cleared and customer_round_head is set as its background. Each row inflates item_count_singnup,
 * and its holder caches the three views.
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

public class SignupListAdapter extends RecyclerListAdapter<ListBean> {
    private LayoutInflater inflater;

    public SignupListAdapter(Context c) {
        inflater=LayoutInflater.from(c);
        this.context=c;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SignupViewHolder(inflater.inflate(R.layout.item_count_singnup, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListBean bean = items.get(position);
        SignupViewHolder viewHolder = (SignupViewHolder) holder;
        // Null and empty icon URLs both fall through to headimgurl. For example, icon null with
        // headimgurl "" ends in the background drawable.
        if (bean.getIconUrl()!=null){
            if (!bean.getIconUrl().equals("")){
                Glide.with(context).load(bean.getIconUrl()).dontAnimate().into(viewHolder.avatarView);
            }else {
                // As in HomeListAdapter, getString must not return null here, because equals is
                // called on it directly.
                String s=bean.getAuthData().getString("headimgurl");
                if (!s.equals("")){
                    Glide.with(context).load(s).dontAnimate().into(viewHolder.avatarView);
                }else {
                    // The default head is set as the view's background, not its image, so a
                    // recycled row's image is cleared.
                    Glide.clear(viewHolder.avatarView);
                    viewHolder.avatarView.setBackgroundResource(R.drawable.customer_round_head);
                }
            }
        }else {
            String s=bean.getAuthData().getString("headimgurl");
            if (!s.equals("")){
                Glide.with(context).load(s).dontAnimate().into(viewHolder.avatarView);
            }else {
                Glide.clear(viewHolder.avatarView);
                viewHolder.avatarView.setBackgroundResource(R.drawable.customer_round_head);
            }
        }

        // The apply date string is shown as given by the bean, with no formatting.
        viewHolder.timeView.setText(bean.getClient_apply_date());
        viewHolder.nameView.setText(bean.getUsername());
    }


    private class SignupViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView;
        private TextView nameView;
        private de.hdodenhof.circleimageview.CircleImageView avatarView;

        public SignupViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.text_time);
            nameView= (TextView) itemView.findViewById(R.id.text_user_name);
            avatarView=(de.hdodenhof.circleimageview.CircleImageView)itemView.findViewById(R.id.iv_user_head);
        }
    }

}
