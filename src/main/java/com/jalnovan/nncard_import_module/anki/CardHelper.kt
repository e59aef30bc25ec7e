/*
 * Wraps one card row read through the Room CardDao by id, fetches its note lazily from
 * CollectionHelper, and caches the rendered question and answer output until a reload is asked
 * for. Accessors that read cardData use !!, so load() must have set it first. model(), template()
 * and css() fetch through note() or render_output() on first use.
 */
package com.jalnovan.nncard_import_module.anki

import com.jalnovan.nncard_import_module.room.AppDatabase
import com.jalnovan.nncard_import_module.room.dao.CardDao
import com.jalnovan.nncard_import_module.room.entity.Card
import com.jalnovan.nncard_import_module.utils.CollectionHelper
import com.jalnovan.nncard_import_module.utils.JSONObject

/**
 * Card represents a card and its relationship with a note.
 */
open class CardHelper : Cloneable {
    var cardDao: CardDao = AppDatabase.getInstance().cardDao()
    var cardData: Card? = null
    var col: CollectionHelper
    var id: Long = 0
    var timerStarted: Long = 0
    var cardLoadListener: onCardLoadListener? = null

    constructor(col: CollectionHelper) {
        timerStarted = 0
        this.col = col
    }
    interface onCardLoadListener{
        fun loadSuccess()
    }
    // load the card with the given id
    constructor(col: CollectionHelper, id: Long) : this(col) {
        this.id = id
        render_output = null
        note = null
        // cardLoadListener is still null at this point, so this first load() never calls
        // loadSuccess; only later explicit load() calls can notify.
        load()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * True unless cardData is loaded and its odid is 0, so a card without data counts as being in
     * a dynamic deck.
     */
    fun isInDynamicDeck(): Boolean =
        !(cardData != null && cardData!!.odid == 0.toLong())

    /**
     * Loads the card data from the database and notifies the listener.
     */
    fun load() {
        cardData = cardDao.getCardFromId(id)
        cardLoadListener?.apply {
            loadSuccess()
        }

    }

    protected var render_output: TemplateManager.TemplateRenderOutput? = null

    /**
     * browser only matters when a render actually runs; the cached result is returned for any
     * browser value unless reload is true.
     */
    @JvmOverloads
    open fun render_output(reload: Boolean = false, browser: Boolean = false): TemplateManager.TemplateRenderOutput {
        if (render_output == null || reload) {
            render_output = col.render_output(this, reload, browser)
        }
        return render_output!!
    }
    /**
     * 获取答案文本，并且只获取答案文本
     * **/
    fun getPureAnswer(): String {
        val s = render_output().answer_text
        val target = "<hr id=answer>"
        val start = s.indexOf(target)
        return if (start != -1) {
            // Keeps only the text after the answer separator and strips whitespace and control
            // characters, e.g. "Q<hr id=answer> A " gives "A".
            s.substring(start + target.length).trim { it <= ' ' }
        } else {
            s
        }
    }

    @JvmOverloads
    fun q(reload: Boolean = false, browser: Boolean = false): String {
        return render_output(reload, browser).question_and_style()
    }

    /**
     * @return the answer together with its style
     */
    fun a(): String {
        return render_output().answer_and_style()
    }

    private var note: NoteHelper? = null

    open fun model(): Model {
        return note().model() ?: Model()
    }

    open fun note(): NoteHelper {
        return note(false)
    }

    /**
     * Returns the note of this card, fetching it from the collection when it
     * isn't loaded yet or when reload is set.
     */
    open fun note(reload: Boolean): NoteHelper {
        if (note == null || reload) {
            // Throws if cardData is null; otherwise the note is looked up by the card's nid.
            note = col.getNote(cardData!!.nid)
        }
        return note!!
    }

    fun template(): JSONObject {
        val model = model()

        val tmpls: JSONObject
        // A standard model picks the template at the card's ord (ord 2 gives the third entry); any
        // other model always uses the first template.
        tmpls = if (model.isStd()) {
            model.getJSONArray("tmpls").getJSONObject(
                cardData!!.ord
            )
        } else {
            model().getJSONArray("tmpls").getJSONObject(
                /* cardType= */0
            )
        }
        return tmpls
    }

    fun css(): String {
        return "<style>" + render_output().css + "</style>"
    }

    // Flags
    fun internalGetFlags(): Int {
        return cardData!!.flags
    }
}
