/*
 * Holds one card whose AnkiCards data is passed in rather than read from a database, with its note
 * and rendered output fetched lazily from CollectionNetHelper and cached. Unlike CardHelper, it
 * tolerates missing card data: ord and flags fall back to 0, and template() returns null for an
 * empty model.
 */
package com.jalnovan.nncard_import_module.anki

import com.jalnovan.base_lib.bean.AnkiCards
import com.jalnovan.nncard_import_module.utils.CollectionNetHelper
import com.jalnovan.nncard_import_module.utils.JSONObject

/**
 * Card represents a card and its relationship with a note.
 */
open class CardNetHelper : Cloneable {
    var cardData: AnkiCards? = null
    var col: CollectionNetHelper
    var id: Long = 0
    var timerStarted: Long = 0
    var cardLoadListener: onCardLoadListener? = null

    constructor(col: CollectionNetHelper, cardData: AnkiCards?) {
        timerStarted = 0
        this.col = col
        this.cardData = cardData
        // cardLoadListener is still null at this point, so this call notifies no one.
        load()
    }
    interface onCardLoadListener{
        fun loadSuccess()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun isInDynamicDeck(): Boolean =
        !(cardData != null && cardData!!.odid == 0.toLong())

    /**
     * Notifies the listener that the card is loaded.
     */
    fun load() {
        cardLoadListener?.apply {
            loadSuccess()
        }

    }

    protected var render_output: TemplateManager.TemplateRenderOutput? = null

    @JvmOverloads
    open fun render_output(
        reload: Boolean = false,
        browser: Boolean = false,
    ): TemplateManager.TemplateRenderOutput {
        if (render_output == null || reload) {
            // The collection call takes no card or flags, so reload and browser only decide
            // whether to fetch again.
            render_output = col.render_output()
        }
        return render_output!!
    }

    private var note: NoteNetHelper? = null

    open fun model(): Model {
        return note().model() ?: Model()
    }

    open fun note(): NoteNetHelper {
        return note(false)
    }

    /**
     * Returns the note of this card, fetching it from the collection when it
     * isn't loaded yet or when reload is set.
     */
    open fun note(reload: Boolean): NoteNetHelper {
        if (note == null || reload) {
            // getNote_2 is called without any card id, so which note comes back is decided by the
            // collection.
            note = col.getNote_2()
        }
        return note!!
    }

    fun template(): JSONObject? {
        val model = model()

        var tmpls:JSONObject?
        if (model.length()>0) {
            tmpls = if (model.isStd()) {
                model.getJSONArray("tmpls").getJSONObject(
                    cardData?.ord ?: 0)
            } else {
                model().getJSONArray("tmpls").getJSONObject(
                    /* cardType= */0
                )
            }
        } else{
            tmpls = null
        }

        return tmpls
    }

    fun css(): String {
        return "<style>" + render_output().css + "</style>"
    }

    // Flags
    fun internalGetFlags(): Int {
        return cardData?.flags ?: 0
    }
}
