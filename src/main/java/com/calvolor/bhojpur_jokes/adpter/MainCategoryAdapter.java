/*
 * A RecyclerView adapter that shows each joke's title in a row. On a tap it starts DetailActivity
 * with that joke's title and description as the TITLE and DESC extras. It keeps the caller's list
 * and activity by reference, so rows follow that list's size and contents.
 */
package com.calvolor.bhojpur_jokes.adpter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvolor.bhojpur_jokes.CategoryModle;
import com.calvolor.bhojpur_jokes.DetailActivity;
import com.calvolor.bhojpur_jokes.R;

import java.util.ArrayList;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ViewHolder> {
    private Activity activity;
    ArrayList<CategoryModle> arrayCategory;

    public MainCategoryAdapter(Activity activity, ArrayList<CategoryModle> arrayCategory) {
        this.activity = activity;
        this.arrayCategory = arrayCategory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(arrayCategory.get(position).getTitle());
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the position the row had when bound, and the title and
                // description are read from the list at that index when the click happens.
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("TITLE", arrayCategory.get(position).getTitle());
                intent.putExtra("DESC", arrayCategory.get(position).getDesc());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayCategory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);

            // Both ids must exist in list_item_category. The row container rl, not the text,
            // receives the clicks.
            name = itemView.findViewById(R.id.textView_name);

            rl = itemView.findViewById(R.id.rl);
        }

    }
}
