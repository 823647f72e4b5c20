/*
 * Shows a price list as a sticky-header list in which each ProductCategory in priceListData is one
 * section. Each section has a header with the category name and one row per entry of its items
 * list, showing the name, quantity and three prices. SectioningAdapter first asks for the section
 * and item counts. It then has the create methods inflate holders and the bind methods fill them
 * by section and item index, so the counts and the bind lookups must read the same list.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.adapters.pricelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.model.products.ProductCategory
import org.zakariya.stickyheaders.SectioningAdapter

class PriceListAdapter(private val priceListData: List<ProductCategory>) : SectioningAdapter() {
    override fun onCreateHeaderViewHolder(group: ViewGroup?, viewType: Int): SectioningAdapter.HeaderViewHolder {
        return inflateHeaderViewHolder(group, viewType)
    }

    override fun onCreateItemViewHolder(group: ViewGroup?, viewType: Int): SectioningAdapter.ItemViewHolder {
        return inflateItemViewHolder(group, viewType)
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        // Section index maps straight to list position, so section 0 binds priceListData[0].
        val category = priceListData.get(sectionIndex)
        (viewHolder as PriceHeaderViewHolder).priceHeaderTv.text = category?.name
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        val category = priceListData.get(sectionIndex)
        (viewHolder as StickyItemViewHolder).dealerTv.text = category?.items?.get(itemIndex)?.dealerPrice
        viewHolder.itemTv.text = category?.items?.get(itemIndex)?.name
        // With a null quantity, toString is still called on null, so the row shows the text "null"
        // rather than staying blank.
        viewHolder.qtyTv.text = category?.items?.get(itemIndex)?.quantity.toString()
        viewHolder.recommendedTv.text = category?.items?.get(itemIndex)?.recommendedPrice
        viewHolder.wholesaleTv.text = category?.items?.get(itemIndex)?.wholesalePrice

    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        // Every category needs a non-null items list, because the !! throws NullPointerException
        // otherwise.
        return priceListData.get(sectionIndex).items?.size!!
    }

    override fun getNumberOfSections(): Int {
        return priceListData.size
    }

    fun inflateHeaderViewHolder(group: ViewGroup?, viewType: Int): PriceHeaderViewHolder {
        // attachToRoot is false because the list attaches the row itself, and group must not be
        // null here.
        val view: View = LayoutInflater.from(group!!.context).inflate(R.layout.price_list_header_item, group, false)
        return PriceHeaderViewHolder(view)
    }

    fun inflateItemViewHolder(group: ViewGroup?, viewType: Int): StickyItemViewHolder {
        val view: View = LayoutInflater.from(group!!.context).inflate(R.layout.price_list_item, group, false)
        return StickyItemViewHolder(view)
    }

    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): SectioningAdapter.GhostHeaderViewHolder? {
        // The ghost header is a bare full-width View with no content of its own.
        val v: View = View(parent.context)
        v.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return SectioningAdapter.GhostHeaderViewHolder(v)
    }
}
