/*
 * Shows label tags in a RecyclerView and, when canAdd is set, adds a trailing "+" cell. In normal
 * mode, tapping a tag toggles its isChoose flag, caps selections at six through checkIds and
 * reports each toggle to the OnEditInterface listener. In edit mode, tapping a tag opens a delete
 * confirmation popup. The "+" cell asks for a new label name, or routes to "/mine/login" when the
 * user is not logged in. Adding and deleting are left to the listener; the adapter never changes
 * its own data list.
 */
package com.jalnovan.nncard_create_module.adapter

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jalnovan.base_lib.dialog.EditTipDialog
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.view.PopupDeleteCenter
import com.jalnovan.nncard_create_module.R
import com.jalnovan.nncard_create_module.bean.LabelWrapBean
import com.jalnovan.nncard_create_module.popup.PopupTagInput
import com.jalnovan.nncard_import_module.room.AppDatabase
import com.jalnovan.nncard_import_module.room.repository.TagRepository
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 标签适配器
 */
class TagAdapter : RecyclerView.Adapter<TagAdapter.ViewHodel> {
    var tagPopUp: PopupTagInput? = null
    var isEdit = false
    private val tagRepository = TagRepository(AppDatabase.getInstance().tagDao())
    var tagIndex = 1
    /**
     * Caps the item count when canAdd is set. With 99 tags the count is 100 and position 99 is
     * "+". With 100 tags the count stays 100, no position equals data.size, and the "+" cell
     * disappears.
     */
    var MAX_NUM = 100
    /**
     * Both view types inflate the same item_tag layout; only the binding differs.
     */
    val TYPE_ADD = -2
    val TYPE_TAG = -3
    /**
     * Label ids of the selected tags. Only the click handler enforces the limit of six.
     * setCheckArr keeps the caller's list object, so both sides share it.
     */
    var checkIds = ArrayList<Int>()
    var context: Activity?
    var data: List<LabelWrapBean>?
    var canAdd = false ///是否可以添加

    /**
     * No notify call is made, so rows refresh only on the next rebind.
     */
    fun setDataList(data: List<LabelWrapBean>) {
        this.data=data
    }
    /**
     * Rebinds every row so the delete icons show or hide.
     */
    fun setEditState(b:Boolean){
        isEdit=b
        notifyDataSetChanged()
    }
    fun setCheckArr(arr:ArrayList<Int>){
       checkIds=arr
    }
    fun isCheck(lable:Int):Boolean{
      return  checkIds.contains(lable)
    }
    /**
     * A position of -1 or one past the end is ignored. The id leaves checkIds in every other case,
     * but the listener's delete runs only when the user is logged in.
     */
    fun delete(position:Int){
        try {
            val t=data
            if(t!=null&&position!=-1&&t.size >position){
                checkIds.remove(t[position].item.label_id)
                editInterface?.run {
                    if( MMKVUtils.isLogin())
                        delete(t[position].item.label_id)
                }
            }
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    constructor(
        context: Activity,
        data: List<LabelWrapBean>,
        canAdd: Boolean = false
    ) {
        this.context = context
        this.data = data
        this.canAdd = canAdd
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHodel {
        // A new PopupTagInput is built for each holder and overwrites the previous one.
        tagPopUp = PopupTagInput(context!!, true)
        return ViewHodel(
            LayoutInflater.from(context).inflate(
                R.layout.item_tag,
                parent, false
            )
        )
    }

    /**
     * The "+" cell is the position right after the last tag. With 3 tags, position 3 is "+". With
     * null data, position 0 is.
     */
    fun isShowAdd(position:Int):Boolean{
        if(canAdd) {
            val t=data
            var has=position==(t?.size?:0)
            return has
        }
            return false
    }

    override fun onBindViewHolder(holder: ViewHodel, position: Int) {
        if (getItemViewType(position) == TYPE_TAG) {
            //tag
           var data = this.data?.get(position)
            if (isEdit) {
              holder.del.visibility = View.VISIBLE
                data?.run {
                    holder.text.text = item.label_name
                    if (isChoose) {
                        holder.text.setBackgroundResource(R.drawable.bg_tag_item_yellow4)
                    } else {
                        holder.text.setBackgroundResource(R.drawable.bg_tag_item_white_stroke4)
                    }
                }
            }else{
                holder.del.visibility = View.GONE
                data?.run {
                    holder.text.text = item.label_name
                    if (isChoose) {
                        holder.text.setBackgroundResource(R.drawable.bg_tag_item_yellow4)
                    } else {
                        holder.text.setBackgroundResource(R.drawable.bg_tag_item_white_stroke4)
                    }
                }
            }

            holder.text.setOnClickListener {
                data?.run {
                    if(!isEdit) {
                        // With six ids already checked, a tap shows a toast and leaves isChoose
                        // false. The listener still gets onClick with false, and checkIds.remove
                        // runs on an id that is not there.
                        if(!isChoose ){
                            if(checkIds.size<6)
                                isChoose=true
                            else editInterface?.toast("最多选择6个标签")
                        }else
                            isChoose=false
                        editInterface?.onClick(item.label_id,isChoose,item.has_sublabel)
                        if (isChoose) {
                            checkIds.add(item.label_id)
                            holder.text.setBackgroundResource(R.drawable.bg_tag_item_yellow4)
                        } else {
                            checkIds.remove(item.label_id)
                            holder.text.setBackgroundResource(R.drawable.bg_tag_item_white_stroke4)
                        }
                    }else{
                        var pop = PopupDeleteCenter(context!!)
                        pop.onItemClick = object : PopupDeleteCenter.OnItemClick {
                            override fun submit(dialog: CenterPopupView) {
                                // Uses the position captured at bind time, so it can point at a
                                // different row if the list changes before the popup is confirmed.
                                delete(position)
                                pop.dismiss()
                            }
                            override fun cancel() {
                            }
                            override fun onDismiss() {
                            }
                        }
                    val analyzePop = XPopup.Builder(context!!)
                        .dismissOnTouchOutside(true)
                        .asCustom(pop) as BasePopupView
                    analyzePop.show()
                    }
                }
            }
        } else if(getItemViewType(position) == TYPE_ADD){
            holder.del.visibility = View.GONE
            holder.text.text = "+"
            holder.text.setBackgroundResource(R.drawable.bg_tag_item_white_stroke4)
            holder.text.setOnClickListener {
               if( MMKVUtils.isLogin()){
                EditTipDialog.showDialog(
                    context!!,
                    object : EditTipDialog.Iview2 {
                        override fun onCancel(mAlertDialog: Dialog?) {
                            mAlertDialog?.dismiss()
                        }
                        override fun onSubmit(mAlertDialog: Dialog?, text: String) {
                            // Login is checked again when the dialog is submitted. Blank or
                            // whitespace-only input shows a toast and returns; no path in this
                            // handler dismisses the dialog.
                            if( MMKVUtils.isLogin()){
                                if (text.trim().isEmpty()) {
                                    ToastUtils.showShort("请输入标签！")
                                    return
                                }
                                // Passes 0 as sqlid; the listener is responsible for creating the
                                // label.
                                editInterface?.add(0, text.toString())
                            }
                        }
                    }
                )
            }else{
                ARouter.getInstance()
                    .build("/mine/login").navigation();
            }
            }
        }
    }

    /**
     * Selection is read from the isChoose flags, not from checkIds. The result is null when data
     * is null.
     */
    fun getChooseTag():List<LabelWrapBean>?{
        data?.run {
           return  filter { it.isChoose }.toMutableList()
        }
        return null
    }

    /**
     * Counts the isChoose flags, which can differ from checkIds.size when setCheckArr supplies
     * ids.
     */
    fun getChooseSize():Int{
        var num=0
        data?.run {
            for (item in this){
                if(item.isChoose)
                    num++
            }
        }
        return num
    }


    /**
     * With canAdd: null data gives 1 (only "+"), and 5 tags give 6. Without canAdd, the count is
     * the tag count, or 0 for null data.
     */
    override fun getItemCount(): Int {
        if (canAdd) {
            if (data != null) {
                return if (data!!.size < MAX_NUM) data!!.size + 1 else MAX_NUM
            }
            return 1
        } else {
            if (data != null) {
                return data!!.size
            }
            return 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (isShowAdd(position)) {
            return TYPE_ADD
        } else {
            return TYPE_TAG
        }
    }

    class ViewHodel : RecyclerView.ViewHolder {
        lateinit var text: TextView
        lateinit var del: ImageView
        constructor(item: View) : super(item) {
            text = item.findViewById(R.id.tvName)
            del = item.findViewById(R.id.imageDel)
        }
    }


    /**
     * While this is null, taps still toggle selection locally, but no one is notified and deletes
     * or adds do nothing.
     */
    var editInterface: OnEditInterface? = null

    fun setOnEditInterface(lisenter: OnEditInterface) {
        editInterface = lisenter
    }

    interface OnEditInterface {
        fun toast(str:String)
        fun onClick(id:Int,is_choose:Boolean,has_sublabel:Boolean)
        fun add(sqlid:Long,str: String)
        fun edit( id: Int,str: String)
        fun delete( id: Int)
    }
}
