/*
 * Shows one main_card per category string, each with its name and an icon read from the app's
 * assets. A tapped card's category string goes to the ItemClickListener. RecyclerView calls
 * onCreateViewHolder and onBindViewHolder, which delegate to createHolder and bindCategory.
 */
package soltelin.byoplaces.adapters;

import soltelin.byoplaces.AssetHelper;
import soltelin.byoplaces.R;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    private final List<String> categories;
    private final Context context;
    private ItemClickListener listener;
    private View currentView;
    private CategoryViewHolder currentHolder;

    public CategoryAdapter(Context context, List<String> categories, ItemClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list is never changed by this adapter, so the count stays at the size passed in.
        return categories.size();
    }

    public CategoryViewHolder createHolder(ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.main_card, parent, false);
        currentHolder = new CategoryViewHolder(currentView);
        return currentHolder;
    }

    public void bindCategory(CategoryViewHolder holder, final int position) {
        holder.titleView.setText(categories.get(position));
        // The icon path is built from the lowercased name, so "About Us" loads icons/about us.png;
        // it is loaded again on every bind.
        holder.imageView.setImageBitmap(AssetHelper.loadBitmap(this.context, "icons/"+categories.get(position).toLowerCase()+".png"));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Looks up the name by the position captured at bind time and hands it to the
                // listener; MainActivity routes on it.
                String scategory = categories.get(position);
                listener.onItemClicked(scategory);

            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * Caches the title, image and card views found by id in main_card, so binding avoids repeated
     * lookups.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public ImageView imageView;
        public CardView cardView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.title);
            cardView = (CardView) itemView.findViewById(R.id.card);
            imageView = (ImageView) itemView.findViewById(R.id.image);

        }
    }


}
