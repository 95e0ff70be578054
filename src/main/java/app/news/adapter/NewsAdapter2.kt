/*
 * Shows a list of news items as cards in a RecyclerView. onCreateViewHolder inflates a card, and
 * the holder's init applies colors, fonts and a click listener once per holder. onBindViewHolder
 * then fills in the title, cashback, image and article title for each position. Both binding and
 * click handling read newsList directly, so setData swaps the list for both at once. The color
 * strings are passed to Color.parseColor, so each must be a color string it accepts.
 */
package app.news.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelletor.news_v2.view.NewsPanel
import config.AppType
import databinding.NewsItemBinding
import font.FontProvider
import model.NewsItem
import util.DimenUtils

class NewsAdapter2(
    val context: Context,
    var newsList: List<NewsItem>,
    var color: String = "#c4007cff",
    val backgroundColor: String = "#250D45",
    val descTextColor: String = "#FFFFFF",
    val casbackTextColor: String = "#FFFFFF",
) : RecyclerView.Adapter<NewsAdapter2.NewsViewHolder>() {

    /**
     * Called with the clicked item; while it is null, clicks do nothing.
     */
    var onItemClickListener: ((NewsItem) -> Unit)? = null

    /**
     * Replaces the whole list and redraws every row, with no per-item diffing.
     */
    fun setData(newsList: List<NewsItem>) {
        this.newsList = newsList
        notifyDataSetChanged()
    }

    inner class NewsViewHolder(val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.card) {
        /**
         * Runs once per created holder, not on each bind, so these colors and fonts apply to every
         * item the holder later shows. Fonts depend on NewsPanel.appType as read when the holder
         * is created.
         */
        init {
            binding.cashbackText.setTextColor(Color.parseColor(casbackTextColor))
            binding.articleTitle.setTextColor(Color.parseColor(descTextColor))
            binding.card.setCardBackgroundColor(Color.parseColor(backgroundColor))

            if (NewsPanel.appType == AppType.Pelletor) {
                binding.newsTitle.typeface = FontProvider.titleFont(context)
                binding.articleTitle.typeface = FontProvider.regularFont(context)
                binding.cashbackText.typeface = FontProvider.regularFont(context)
            }
            if (NewsPanel.appType == AppType.Kickcash) {
                binding.newsTitle.typeface = FontProvider.kickcashTitleFont(context)
                binding.articleTitle.typeface = FontProvider.kickcashFont(context)
                binding.cashbackText.typeface = FontProvider.kickcashFont(context)
                binding.cashbackText.setTextColor(Color.parseColor(casbackTextColor))
            }

            binding.card.setOnClickListener {
                handleItemClick()
            }
        }

        /**
         * Looks up the item by the holder's position at click time, so the item comes from
         * whatever list setData last set.
         */
        private fun handleItemClick() {
            onItemClickListener?.let {
                it(newsList[adapterPosition])
            }
        }
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.binding.newsTitle.text = newsList[position].title

        // Only a cashback of exactly 0 hides the label; any other value is shown as its default
        // float text, e.g. 5F becomes "5.0".
        if (newsList[position].cashback != 0F) {
            holder.binding.cashbackText.text = "" + newsList[position].cashback
            holder.binding.cashbackText.visibility = View.VISIBLE
        } else {
            holder.binding.cashbackText.visibility = View.GONE
        }

        // Pixel size of the image slot; these are sent as resize parameters in the image URL.
        val width = DimenUtils.dpToPx(223)
        val height = DimenUtils.dpToPx(156)

        // An exception from image loading or the article lookup is printed rather than thrown, and
        // the article title line below is then skipped for that row.
        try {
            // append resize parameters to the image URL
            Glide.with(context)
                .load("${newsList[position].article?.articleIcon}?tr=w-$width,h-$height")
                .centerInside()
                .into(holder.binding.newsImage)

            // A null article passes null, which leaves the text view empty.
            holder.binding.articleTitle.text = newsList[position].article?.title
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding =
            NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return newsList.size
    }
}
