/*
 * Adapter for the favorites list that binds each place's name and rating to a place_card and can
 * narrow the list by name. It keeps the full list and a filtered view of it. The Filter from
 * getFilter builds a new view from the full list, and publishResults swaps it in and redraws.
 * Counting, binding and clicks all go through the filtered view, and a tap reports the place id to
 * the ItemClickListener.
 */
package soltelin.byoplaces.adapters;

import soltelin.byoplaces.R;
import soltelin.byoplaces.model.Place;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * The full list, never reassigned; every filter pass starts from it.
     */
    private final List<Place> places;
    private final Context context;
    private ItemClickListener listener;
    private View currentView;
    private FavoritePlaceViewHolder currentHolder;
    /**
     * Starts as the same list object as places and is replaced on each published filter result.
     */
    private List<Place> filteredPlaces;

    public FavoritesAdapter(Context context, List<Place> places, ItemClickListener listener) {
        this.context = context;
        this.places = places;
        this.listener = listener;
        filteredPlaces = places;
    }

    @Override
    public int getItemCount() {
        return filteredPlaces.size();
    }

    public FavoritePlaceViewHolder createHolder(ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.place_card, parent, false);
        currentHolder = new FavoritePlaceViewHolder(currentView);
        return currentHolder;
    }

    public void bindPlace(FavoritePlaceViewHolder holder, final int position) {
        holder.titleView.setText(filteredPlaces.get(position).getFacility());
        holder.ratingView.setText(filteredPlaces.get(position).getRating());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The list is read when the card is tapped, using the position captured at bind,
                // and the id goes to the listener.
                int placeId = filteredPlaces.get(position).getId();
                listener.onPlaceClicked(placeId);


            }
        });

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPlace((FavoritePlaceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public Filter getFilter() {
        // A new Filter object is returned on each call; these share only the adapter's two lists.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                // Built on the filter's own thread; only publishResults swaps it in on the main thread.
                List<Place> filtered;

                // An empty query returns the full list itself rather than a copy.
                if (charString.isEmpty()){
                    filtered = places;
                }else {
                    List<Place> filList = new ArrayList<>();
                    for (Place place : places){
                        // Case-insensitive substring match on the name: the query "ark" keeps
                        // "Park Hotel" but drops "Hillside Inn".
                        if (place.getFacility().toLowerCase().contains(charString.toLowerCase())){
                            filList.add(place);
                        }
                    }
                    filtered = filList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // The cast holds because performFiltering always stores a List of Place;
                // notifyDataSetChanged then rebinds every visible card.
                filteredPlaces = (List<Place>)filterResults.values;
                notifyDataSetChanged();

            }
        };
    }

    public static class FavoritePlaceViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, ratingView;
        public CardView cardView;

        public FavoritePlaceViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.title);
            ratingView = (TextView) itemView.findViewById(R.id.rating);
            cardView = (CardView) itemView.findViewById(R.id.card);
        }
    }
}
