/*
 * Adapts a list of drawer entries for a RecyclerView, drawing each entry as a main row with an
 * icon or as a separator line, depending on its isLineView flag. The list and the click listener
 * come in through setList and setItemListener. setList must be called before the RecyclerView
 * queries the adapter, because getItemCount reads the list. Main rows track one selected position:
 * a tap clears the old entry's selected flag, sets the new one, redraws both rows, and reports the
 * tapped entry's item type rather than its position.
 */
package com.myapplication.navigation_drawer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.myapplication.models.NavigationDrawerItems;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemNavigationDrawerBinding;
import com.solravel.www.databinding.ItemNavigationDrawerLineBinding;

import java.util.List;

public class NavigationDrawerItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them, so they must
     * stay distinct.
     */
    public final int ITEM_VIEW_MAIN = 1;
    public final int ITEM_VIEW_LINE = 2;

    /**
     * Index of the entry last marked selected by a tap. It starts at 0, so the first tap clears
     * entry 0's flag.
     */
    private int mSelectedItemPosition;
    private OnItemClickListener itemListener;
    private List<NavigationDrawerItems> listNavigationDrawerItems;

    @Override
    public int getItemCount() {
        return listNavigationDrawerItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (listNavigationDrawerItems.get(position).isLineView()) {
            return ITEM_VIEW_LINE;
        }

        return ITEM_VIEW_MAIN;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Line rows carry no data, so only main rows are given their entry and its icon resource.
        if (viewHolder.getItemViewType() == ITEM_VIEW_MAIN) {
            NavigationDrawerItems navigationDrawerItems = listNavigationDrawerItems.get(position);
            ViewHolderMain vh = (ViewHolderMain) viewHolder;
            vh.binding.setNavigationDrawerItems(navigationDrawerItems);
            vh.binding.ivHomework.setImageResource(navigationDrawerItems.getDrawable());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == ITEM_VIEW_MAIN) {
            ItemNavigationDrawerBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_navigation_drawer, parent, false);
            return new ViewHolderMain(binding.getRoot());
        } else {
            ItemNavigationDrawerLineBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_navigation_drawer_line, parent, false);

            return new ViewHolderLine(binding.getRoot());
        }
    }

    /**
     * Sets the flag on the entry at mSelectedItemPosition and redraws only that row. The caller
     * has to change the position between the false call and the true call.
     */
    private void notifyItem(boolean value) {
        NavigationDrawerItems navigationDrawerItems = listNavigationDrawerItems.get(mSelectedItemPosition);
        navigationDrawerItems.setSelected(value);
        notifyItemChanged(mSelectedItemPosition);
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Keeps the caller's list object rather than a copy, and redraws every row.
     */
    public void setList(List<NavigationDrawerItems> navigationDrawerItems) {
        this.listNavigationDrawerItems = navigationDrawerItems;
        notifyDataSetChanged();
    }

    public class ViewHolderLine extends RecyclerView.ViewHolder {

        ItemNavigationDrawerLineBinding binding;

        public ViewHolderLine(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        ItemNavigationDrawerBinding binding;

        public ViewHolderMain(View view) {
            super(view);
            view.setOnClickListener(this);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap does nothing at all, not even a change of selection.
            if (itemListener != null) {

                // Example: entry 2 is selected and row 5 is tapped. Entry 2 gets false and is
                // redrawn, entry 5 gets true and is redrawn, and the listener receives entry 5's
                // item type.
                int mPosition = getLayoutPosition();
                notifyItem(false);
                mSelectedItemPosition = mPosition;
                notifyItem(true);

                itemListener.onItemClick(listNavigationDrawerItems.get(mSelectedItemPosition).getItemType());
            }
        }
    }
}
