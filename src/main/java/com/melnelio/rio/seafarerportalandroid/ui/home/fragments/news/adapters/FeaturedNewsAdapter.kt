/*
 * Shows featured news items as cards and turns taps on each card into calls to RvItemClicked. The
 * adapter picks the card image by content type and binds the NewsAnnouncement through data
 * binding. It also hides the like, view and comment counters when a stored feature code asks for
 * it. Each view holder owns a GestureDetector fed by a touch listener on the card: a double tap
 * plays a heart animation and reports a like, and a confirmed single tap reports an open. The
 * holder's data field must be set by bind before the gesture callbacks read it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.adapters

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FeaturedNewsItemBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement

import io.objectbox.query.QueryBuilder

import kotlinx.android.synthetic.main.featured_news_item.view.*

class FeaturedNewsAdapter(val data: List<NewsAnnouncement>,
                           val itemClicked: RvItemClicked
) :
    RecyclerView.Adapter<FeaturedNewsAdapter.FeatureitemViewholder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeatureitemViewholder {
        val binding = DataBindingUtil.inflate<FeaturedNewsItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.featured_news_item,
                parent,
                false
            )
            return FeatureitemViewholder(binding,itemClicked)

    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) data.size else 0
    }

    override fun onBindViewHolder(
        holder: FeatureitemViewholder,
        position: Int
    ) {
        // When this feature code is present, likes, views and comments are hidden
        ObjectBox.get().boxFor(FeatureEntity::class.java)?.let {
            // The query finds FeatureEntity rows whose Code equals the flag, ignoring case, and
            // one match is enough to hide the counters; if boxFor returns null the whole block is
            // skipped.
            val avbleCodes = it.query().equal(
                FeatureEntity_.Code, "SF_NEWS_LIKE_COMM_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if (avbleCodes.size > 0) {
                holder.itemView.like.visibility = View.GONE
                holder.itemView.tvViewers.visibility = View.GONE
                holder.itemView.tvLikes.visibility = View.GONE
                holder.itemView.tvUnlikes.visibility = View.GONE
                holder.itemView.tvComments.visibility = View.GONE
            }
        }

        val mdata = data[holder.adapterPosition]
       // Video and File items get fixed drawables instead of a loaded image; any other
       // CONTENT_TYPE, null included, loads fileUrl with Glide and shows news_no_image while it
       // loads.
       if(mdata.CONTENT_TYPE == "Video"){
           holder.itemView.img.setImageResource(R.drawable.newsnovideo)
        }
        else if(mdata.CONTENT_TYPE == "File"){
           holder.itemView.img.setImageResource(R.drawable.newsnofile)
        }
        else {
            Glide.with(holder.itemView.context)
                .load(mdata.fileUrl)
                .centerCrop()
                .placeholder(R.drawable.news_no_image)
                .into(holder.itemView.img)
        }
        // bind also stores mdata in the holder, which the double-tap and single-tap callbacks read
        // later.
        holder.bind(  mdata)
        // The callback gets the adapter position at click time, the tapped view and the item.
        holder.itemView.constrat.setOnClickListener {
            itemClicked.iclicked(holder.adapterPosition,it,mdata)
        }
        // The heart overlay is hidden on every bind and only onDoubleTap shows it, so a recycled
        // holder does not keep a heart from another item.
        holder.itemView.like.visibility = View.GONE


    }


    class FeatureitemViewholder(val featuredNewsItemBinding: FeaturedNewsItemBinding,
    val itemClicked: RvItemClicked
    ) : RecyclerView.ViewHolder(featuredNewsItemBinding.root) {

        /**
         * Set by bind; it is lateinit, so a gesture on a holder that was never bound throws when
         * data is read.
         */
        lateinit var data: NewsAnnouncement
        var gDetector: GestureDetector? = null
        init {
            gDetector =
                GestureDetector(
                    featuredNewsItemBinding.constrat.context,
                    GestureListener()
                )

            // Touches go to the gesture detector for single and double taps
            featuredNewsItemBinding.constrat.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(
                    v: View,
                    event: MotionEvent
                ): Boolean {
                    if (gDetector != null) gDetector!!.onTouchEvent(event)

                    // Returning true consumes every touch, so the detector receives the full down
                    // and up sequence it needs to tell single taps from double taps.
                    return true
                }
            })
        }

         /**
          * Both animations grow from zero to full scale and opacity around the view's centre over
          * 700 ms, and each is set to repeat once in reverse; fillAfter keeps the set's end state
          * on the view.
          */
         fun animateHeart(view: ImageView) {
            val scaleAnimation: Animation = ScaleAnimation(
                0.0f, 1.0f,
                0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            prepareAnimation(scaleAnimation)

            val alphaAnimation: Animation =
                AlphaAnimation(0.0f, 1.0f)
            prepareAnimation(alphaAnimation)

            val set = AnimationSet(true)
            set.addAnimation(alphaAnimation)
            set.addAnimation(scaleAnimation)
            set.duration = 700
            set.fillAfter = true

            view.startAnimation(set)
        }

        /**
         * Sets one reverse repeat on the given animation, changing it in place.
         */
        private fun prepareAnimation(animation: Animation): Animation? {
            animation.repeatCount = 1
            animation.repeatMode = Animation.REVERSE

            return animation
        }

        fun bind(mdl: NewsAnnouncement) {
            data = mdl
            featuredNewsItemBinding.model = mdl
            // executePendingBindings applies the model at once, so the row shows this item's
            // values before it is drawn rather than on a later frame.
            featuredNewsItemBinding.executePendingBindings()
        }

        inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

            /**
             * The heart is shown and animated on every double tap, but iclicked is called with 1
             * as the first argument only when IS_LIKE is not "Y", so an item already liked is not
             * reported again.
             */
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                featuredNewsItemBinding.like.visibility = View.VISIBLE
                animateHeart(featuredNewsItemBinding.like)
                if(data.IS_LIKE !="Y")
                itemClicked.iclicked(1,featuredNewsItemBinding.constrat,data)
                return true
            }

            /**
             * Runs only once the detector has ruled out a second tap, and reports 0 as the first
             * argument with the card view and the item.
             */
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                itemClicked.iclicked(0,featuredNewsItemBinding.constrat,data)
                return super.onSingleTapConfirmed(e)
            }
        }


    }

}
