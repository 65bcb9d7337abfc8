/*
 * Lists videos in a RecyclerView with a title, a description and a thumbnail loaded by Picasso.
 * Tapping the row or its play icon opens VideoPlayerActivity with the tapped video's position,
 * title and URL. The whole list goes along as Gson JSON, so the player gets the full list and
 * where the tapped item sits in it.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachVideoItemBinding
import com.valreza.ticketing.interfaces.UserDataClickListener
import com.valreza.ticketing.responses.VideoFile
import com.valreza.ticketing.video_player.VideoPlayerActivity
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import java.util.ArrayList

class VideoListAdapter(context: Context, item: ArrayList<VideoFile>?) : RecyclerView.Adapter<VideoListAdapter.ItemViewHolder>() {

    private val context: Context
    private var mListener: UserDataClickListener
    var items: ArrayList<VideoFile>? = item

    init {
        // The Context must implement UserDataClickListener, or this cast throws ClassCastException
        // during construction.
        mListener = context as UserDataClickListener
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val binding = DataBindingUtil.inflate<EachVideoItemBinding>(LayoutInflater.from(parent.context), R.layout.each_video_item, parent, false)
        return ItemViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentItem = items!![position]
        holder.binding.txtTitle.text = currentItem.title
        holder.binding.txtDescription.text = currentItem.description


        // The placeholder drawable shows while the image loads and stays there if the URL fails to
        // load.
        Picasso.get().load(currentItem.imageURL).error(R.drawable.ic_m_placeholder)
            .placeholder(R.drawable.ic_m_placeholder)
            .into(holder.binding.imageThumbnail)

        holder.binding.mParentLayout.setOnClickListener{
            val gson = Gson()
            // The list is serialized when the tap happens, so it holds the items current at that
            // moment, and the position extra indexes into it.
            val jsonTut = gson.toJson(items)
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("video_title", currentItem.title)
            intent.putExtra("video_url", currentItem.videoURL)
            intent.putExtra("video_list", jsonTut)
            context.startActivity(intent)
        }

        // Does the same as the row tap, so tapping the icon also opens the player.
        holder.binding.playbackIcon.setOnClickListener{
            val gson = Gson()
            val jsonTut = gson.toJson(items)
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("video_title", currentItem.title)
            intent.putExtra("video_url", currentItem.videoURL)
            intent.putExtra("video_list", jsonTut)
            context.startActivity(intent)
        }


    }


    /**
     * items must be set before the RecyclerView asks for a count, because a null list makes this
     * line throw.
     */
    override fun getItemCount(): Int {
        return items!!.size
    }


    class ItemViewHolder(val binding: EachVideoItemBinding) : RecyclerView.ViewHolder(binding.root)


}
