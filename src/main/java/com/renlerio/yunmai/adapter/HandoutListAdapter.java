/*
 * Shows one row per ListBean with an avatar, the real name and three counts read by key from the
 * bean's activity_info. It uses the items list and context fields inherited from
 * RecyclerListAdapter; the constructor sets context because binding hands it to Glide. Each row
 * inflates item_count_handout, and its holder looks the five views up once so binding only fills
 * them.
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

public class HandoutListAdapter extends RecyclerListAdapter<ListBean> {
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    public HandoutListAdapter(Context c) {
        inflater=LayoutInflater.from(c);
        this.context=c;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HandoutViewHolder(inflater.inflate(R.layout.item_count_handout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Indexes items directly, so the list must not shrink between a change and the
        // notification that follows it.
        ListBean bean = items.get(position);
        HandoutViewHolder viewHolder = (HandoutViewHolder) holder;

        // The avatar is requested only for a non-null, non-empty icon URL; else a recycled row's
        // avatar is cleared.
        if (bean.getIconUrl()!=null&&!bean.getIconUrl().equals("")){
            Glide.with(context).load(bean.getIconUrl()).dontAnimate().into(viewHolder.avatarView);
        }else {
            Glide.clear(viewHolder.avatarView);
        }

        // Shows the real name, where HomeListAdapter and SignupListAdapter show the username.
        viewHolder.nameView.setText(bean.getRealname());
        // Each bean must carry a non-null activity_info. Concatenating with "" turns whatever
        // getString returns into text, and a null value shows as the word "null".
        viewHolder.browseCountView.setText(bean.getActivity_info().getString("browse_count")+"");
        viewHolder.applyCountView.setText(bean.getActivity_info().getString("apply_count")+"");
        viewHolder.signinCountView.setText(bean.getActivity_info().getString("signin_count")+"");

    }


    private class HandoutViewHolder extends RecyclerView.ViewHolder {
        private TextView browseCountView;
        private TextView applyCountView;
        private TextView signinCountView;
        private TextView nameView;
        private de.hdodenhof.circleimageview.CircleImageView avatarView;

        public HandoutViewHolder(View itemView) {
            super(itemView);
            // The layout ids differ from the field names: text_watch_num shows browse_count,
            // text_signup_num shows apply_count and text_signin_num shows signin_count.
            browseCountView = (TextView) itemView.findViewById(R.id.text_watch_num);
            applyCountView = (TextView) itemView.findViewById(R.id.text_signup_num);
            signinCountView = (TextView) itemView.findViewById(R.id.text_signin_num);
            nameView= (TextView) itemView.findViewById(R.id.text_user_name);
            avatarView=(de.hdodenhof.circleimageview.CircleImageView)itemView.findViewById(R.id.iv_user_head);
        }
    }

}
