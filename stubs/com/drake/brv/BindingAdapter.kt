// Stand-in for BRV's BindingAdapter (com.drake.brv), written from this app's callers: a
// RecyclerView.Adapter whose item view type is the layout registered for the model's class
// (addType / typePool / addInterfaceType), expanded ItemExpand groups followed by their sublists,
// bound through the onBind and onPayload blocks, with
// clicks and long clicks dispatched by view id, and footers kept after the models.
package com.drake.brv

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Concrete model class -> block giving the layout (= view type) for a model at a position. */
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    /** Interface (or super) type -> layout block, matched with isInstance when no class entry fits. */
    val interfacePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(List<Any>) -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val footers = mutableListOf<Any?>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The list is kept as given (not copied), so a caller may change it and notify; only a list
     * holding an expanded [ItemExpand] is copied, with each expanded group followed by its sublist.
     */
    private var list: List<Any?>? = null

    var models: List<Any?>?
        get() = list
        @JvmName("assignModels")
        set(value) {
            list = if (value != null && value.any { it is ItemExpand && it.itemExpand }) flat(value, mutableListOf()) else value
            notifyDataSetChanged()
        }

    private fun flat(models: List<Any?>, out: MutableList<Any?>): MutableList<Any?> {
        models.forEach {
            out.add(it)
            if (it is ItemExpand && it.itemExpand) it.itemSublist?.let { sub -> flat(sub, out) }
        }
        return out
    }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    val modelCount: Int get() = list?.size ?: 0

    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        val type = M::class.javaObjectType
        if (type.isInterface) interfacePool[type] = { layout } else typePool[type] = { layout }
    }

    fun addInterfaceType(type: Class<*>, block: Any.(Int) -> Int) {
        interfacePool[type] = block
    }

    @JvmName("addInterfaceTypeOf")
    fun Class<*>.addInterfaceType(block: Any.(Int) -> Int) = addInterfaceType(this, block)

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(List<Any>) -> Unit) {
        onPayload = block
    }

    fun onClick(@IdRes vararg ids: Int, block: BindingViewHolder.(Int) -> Unit) {
        ids.forEach { clickListeners[it] = block }
    }

    fun onLongClick(@IdRes vararg ids: Int, block: BindingViewHolder.(Int) -> Unit) {
        ids.forEach { longClickListeners[it] = block }
    }

    fun addFooter(model: Any?, animation: Boolean = false) {
        footers.add(model)
        if (animation) notifyItemInserted(itemCount - 1) else notifyDataSetChanged()
    }

    /** Diffs the new list against the current one (on the calling thread) and applies it on the main thread. */
    fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true) {
        val old = models?.toList() ?: emptyList()
        val new = newModels ?: emptyList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o] == new[n]
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == new[n]
        }, detectMoves)
        val apply = Runnable {
            list = newModels
            result.dispatchUpdatesTo(this)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) apply.run() else mainHandler.post(apply)
    }

    fun getModel(position: Int): Any? =
        if (position < modelCount) list!![position] else footers[position - modelCount]

    override fun getItemCount(): Int = modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position) ?: throw IllegalStateException("null model at position $position")
        typePool[model.javaClass]?.let { return it(model, position) }
        (typePool.entries + interfacePool.entries).firstOrNull { it.key.isInstance(model) }
            ?.let { return it.value(model, position) }
        throw NoSuchElementException("no layout registered for model type ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) block(holder, id)
            }
        }
        longClickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) block(holder, id)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = getModel(position)
        onBind?.invoke(holder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payloads.isEmpty() || payload == null) {
            onBindViewHolder(holder, position)
        } else {
            holder.model = getModel(position)
            payload(holder, payloads)
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The model bound to this holder; getModel<M>() gives it typed. */
        @get:JvmName("boundModel")
        var model: Any? = null
            internal set
        val adapter: BindingAdapter get() = this@BindingAdapter

        /** Position of the model in models (the adapter position; the adapter has no headers). */
        val modelPosition: Int get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V =
            itemView.findViewById<V>(id) ?: throw NoSuchElementException("no view ${itemView.resources.getResourceName(id)} in item")
    }
}

/** Top-level form of [BindingAdapter.addType], for callers that import it. */
inline fun <reified M : Any> BindingAdapter.addType(@LayoutRes layout: Int) = addType<M>(layout)
