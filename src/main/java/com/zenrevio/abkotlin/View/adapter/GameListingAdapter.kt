/*
 * Shows games as rows with a banner image, title, optional coin count and a button. Each row reads
 * its Game from the nullable list by position, and a null list gives zero rows. Pressing the
 * button branches on the game's type: "CCT" opens the link through Utils.openInCCT and then
 * reports the game id through the claim interface, while "WEBVIEW" starts WebViewActivity with the
 * link. The interface must be set with setInterfaceClaimGamesCoins before such a press.
 */
package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrevio.R
import com.zenrevio.WebViewActivity
import com.zenrevio.abkotlin.Model.Game
import com.zenrevio.abkotlin.Utils.interfaces.ClaimGameCoinsInterface
import com.zenrevio.utils.Utils

class GameListingAdapter(var context: Activity, private var gamesList: List<Game>?) : RecyclerView.Adapter<GameListingAdapter.ViewHolder>() {

    /**
     * Set only by setInterfaceClaimGamesCoins; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var claimGameCoinsInterface: ClaimGameCoinsInterface

    fun setInterfaceClaimGamesCoins(claimGameCoinsInterface: ClaimGameCoinsInterface) {
        this.claimGameCoinsInterface = claimGameCoinsInterface
    }

    //  Inner class
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imageViewGame: ImageView = itemView.findViewById(R.id.imageViewGame)
        var textViewGameTitle: TextView = itemView.findViewById(R.id.textViewGameTitle)
        var linearLayoutGamesCoins: LinearLayout = itemView.findViewById(R.id.linearLayoutGamesCoins)
        var textViewGamesButton: TextView = itemView.findViewById(R.id.textViewGamesButton)
        var textViewGamesCoins: TextView = itemView.findViewById(R.id.textViewGamesCoins)
    }

    override fun getItemCount(): Int {
        return gamesList?.size ?: 0 // If data list is null, return 0, otherwise return size of data list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.textViewGameTitle.text = gamesList?.get(position)?.title.toString()

        // Both branches set visibility, so a recycled row never keeps the previous game's coin
        // display.
        if (gamesList?.get(position)?.coins != null) {
            holder.textViewGamesCoins.text = gamesList?.get(position)?.coins.toString()
            holder.linearLayoutGamesCoins.visibility = View.VISIBLE
        }
        else {
            holder.linearLayoutGamesCoins.visibility = View.GONE
        }

        Glide.with(context.applicationContext)
            .load(gamesList?.get(position)?.bannerUrl)
            .into(holder.imageViewGame)

        // The lambda captures this bind's position and reads the list again when clicked.
        holder.textViewGamesButton.setOnClickListener {

            val type: String? = gamesList?.get(position)?.type
            val redirectionLink: String? = gamesList?.get(position)?.redirectionLink

            // A null type or any value other than "CCT" or "WEBVIEW" makes the press do nothing.
            if (type == "CCT") {

                if (redirectionLink != null) {
                    Utils.openInCCT(context, redirectionLink)

                    // Coins are claimed only after the link opens and only when the game has an
                    // id.
                    if (gamesList?.get(position)?.id != null) {
                        claimGameCoinsInterface.claimGamesOfferCoins(gamesList?.get(position)?.id!!)
                    }
                }

            }
            else if (type == "WEBVIEW") {

                if (redirectionLink != null) {
                    // Open the webview for urls
                    val intent = Intent(context, WebViewActivity::class.java)
                    // WebViewActivity gets a fixed "Games" title and the game's link as extras.
                    intent.putExtra("title", "Games")
                    intent.putExtra("link", redirectionLink)
                    context.startActivity(intent)
                }

            }
        }

    }

    //  Function for onCreateViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_game, parent, false)

        return ViewHolder(itemView)
    }
}
