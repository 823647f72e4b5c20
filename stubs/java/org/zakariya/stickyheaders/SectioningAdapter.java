// Stand-in for StickyHeaders' SectioningAdapter (not served), written from its one subclass
// (PriceListAdapter): a RecyclerView adapter that lists each section as its header (when it has one)
// followed by its items. Headers do not stick (no sticky layout manager here), so no ghost header rows
// are listed, and every header and item has user type 0.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The number of sections. */
    public abstract int getNumberOfSections();

    /** The number of items in the section. */
    public abstract int getNumberOfItemsInSection(int sectionIndex);

    /** Whether the section starts with a header row. */
    public abstract boolean doesSectionHaveHeader(int sectionIndex);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex,
            int itemUserType);

    /** Ghost headers only hold a sticky header's place; this adapter lists none, so nothing here calls it. */
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            count += (doesSectionHaveHeader(section) ? 1 : 0) + getNumberOfItemsInSection(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, place[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, place[0], place[1], 0);
        }
    }

    /** {section, item index} of an adapter position; the item index is -1 for a section's header. */
    private int[] locate(int position) {
        int start = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            int header = doesSectionHaveHeader(section) ? 1 : 0;
            int end = start + header + getNumberOfItemsInSection(section);
            if (position < end) {
                return new int[] {section, position - start - header};
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("No row at position " + position + " of " + start);
    }
}
