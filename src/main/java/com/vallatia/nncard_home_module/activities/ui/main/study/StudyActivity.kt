/*
 * Shows a study summary screen: a month calendar marking clock-in days, two swipeable pages of
 * today's and overall review figures, and a clock-in button. getReviewData and getReviewTodayData
 * post their responses into shared LiveData in MMKVUtils (reviewData, reviewTodayData), and the
 * observers registered in initData redraw the calendar marks and refresh the page adapter. The
 * pager adapter holds no data of its own and reads those LiveData values each time it binds. The
 * isClock flag comes from the intent and gates the button; a successful clock-in sets it and
 * re-fetches reviewData so the new mark appears.
 */
package com.vallatia.nncard_home_module.activities.ui.main.study

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.haibin.calendarview.Calendar
import com.jakewharton.rxbinding4.view.clicks
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.vallatia.nncard_home_module.databinding.ActivityStudyBinding
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.TimeManager
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.jalnovan.base_lib.toast.ToastUtils as SafeToastUtils

class StudyActivity : BaseBindingActivity<ActivityStudyBinding>(ActivityStudyBinding::inflate) {
    /**
     * True once today is clocked in; the button handler reads it to choose between a toast and a
     * new clock-in request.
     */
    private var isClock = false
    /**
     * Tab titles indexed by pager position, so their order must match getItemViewType and the item
     * count of 2.
     */
    private val names = arrayOf("当日学习", "累计学习")

    override fun onViewCreated() {

        // Results come back through LiveData, which hands its latest value to an observer when it
        // starts observing, so these fetches need not wait for the observers in initData.
        getReviewData()
        getReviewTodayData()
        isClock = intent.getBooleanExtra("isClock", false)
        if (isClock) {
            binding.clockTv.text = "已打卡"
            binding.lottie.visibility = View.VISIBLE
            binding.lottie.playAnimation()
        } else {
            binding.lottie.visibility = View.GONE
        }
        // Zero-pads single-digit months, so month 3 shows as "<year> - 03"; months 10 and up are
        // shown as they are.
        binding.calendarview.setOnMonthChangeListener { year, month ->
            binding.tvYear.text =
                "${year} - ${if (month < 10) "0" else ""}${month}"
        }
        binding.calendarview.setCalendarItemHeight(ConvertUtils.dp2px(48f))
        binding.tvYear.text =
            "${binding.calendarview.curYear} - ${if (binding.calendarview.curMonth < 10) "0" else ""}${binding.calendarview.curMonth}"
        binding.btnLeft.setOnClickListener {
            binding.calendarview.scrollToPre(true)
        }
        binding.btnDown.setOnClickListener {
            binding.calendarview.scrollToNext(true)
        }
        binding.calendarview.scrollToCurrent()

        // The selected tab's title is shown bold, the others in the normal style
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reaches the tab title by view position: the TabLayout's first child is taken as
                // the strip of tab views, and index 1 inside a tab view as its TextView.
                val layout = binding.tabLayout.getChildAt(0) as LinearLayout
                val tabView = layout.getChildAt(tab.position) as LinearLayout
                val textView = tabView.getChildAt(1) as TextView
                textView.setTextAppearance(
                    textView.context,
                    R.style.TabLayoutTextStyle
                )
                // The typeface is set after the style is applied, so the weight chosen here is the
                // one that stays.
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
                val layout = binding.tabLayout.getChildAt(0) as LinearLayout
                val tabView = layout.getChildAt(p0.position) as LinearLayout
                val textView = tabView.getChildAt(1) as TextView
                textView.setTextAppearance(
                    textView.context,
                    R.style.TabLayoutTextStyle
                )
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        })



        // Two fixed pages with no backing list: each bind pulls current values from the MMKVUtils
        // LiveData, and the observers in initData call notifyDataSetChanged to rebind when those
        // values change.
        binding.viewPage.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val holder = if (viewType == 0) {
                    ViewPagerTypeOne(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.tab_today,
                            parent,
                            false
                        )
                    )
                } else {
                    ViewPagerTypeTwo(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.tab_study,
                            parent,
                            false
                        )
                    )
                }
                return holder
            }

            override fun getItemCount(): Int {
                return 2
            }

            // The view type equals the position, so in onCreateViewHolder position 0 gets the
            // tab_today layout and position 1 the tab_study layout.
            override fun getItemViewType(position: Int): Int {
                return position
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is ViewPagerTypeOne) {
                    // If the LiveData holds null, apply is skipped and the page keeps whatever
                    // text it already shows.
                    MMKVUtils.reviewTodayData.value?.apply {
                        holder.tv_time.text = "${this.review_time}"
                        holder.tv_count.text = "${this.review_cards_num}"
                        // The plan figure comes from reviewData, not from the today data, so this
                        // page depends on both; either observer triggers a rebind.
                        holder.tv_max_count.text = "计划：${MMKVUtils.reviewData.value?.review_plan}张卡片"
                    }
                } else if (holder is ViewPagerTypeTwo) {
                    MMKVUtils.reviewData.value?.apply {
                        holder.study_count.text = "${this.being_review}"
                        holder.over_count.text = "${this.complete_review}"
                    }
                }
            }
        }
        // Binds the tab strip to the pager; each tab takes its title from names at its position.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPage
        ) { tab, position ->
            tab.text = names[position]
        }.attach()

        // throttleFirst passes the first click and drops further clicks for 350 ms, so a quick
        // double tap sends one clock-in request, not two.
        binding.btnClock.clicks()
            .throttleFirst(350, TimeUnit.MILLISECONDS)
            .subscribe {
                EventUtils.buttonEvent("review", "study_clock")
                // isClock starts from the intent's "isClock" extra, which defaults to false, and is
                // set after a successful clock-in.
                if (isClock) {
                    ToastUtils.showShort("今日已经打卡了！")
                } else {
                    clock()
                }
            }

    }

    override fun initData() {
        // Each new reviewData value rebuilds every calendar mark; a null value leaves the existing
        // marks but still refreshes the pager.
        MMKVUtils.reviewData.observe(this, {
            if (it != null) {
                val map: MutableMap<String, Calendar> = HashMap()
                var state: Boolean
                // Each clock-in date becomes a Calendar with one scheme whose type is 1 for a true
                // state and 0 otherwise.
                for (clock in it.clock_in_dates) {
                    val calendar = Calendar()
                    calendar.stringToCalendar(clock.date)
                    state = clock.state
                    val scheme = Calendar.Scheme().apply {
                        type = if (state) 1 else 0
                    }
                    calendar.addScheme(scheme)
                    // Keyed by the calendar's string form; entries whose calendars give the same
                    // string replace each other, and the later one stays.
                    map[calendar.toString()] = calendar
                }
                binding.calendarview.setSchemeDate(map)
            }
            binding.viewPage.adapter?.notifyDataSetChanged()
        })
        MMKVUtils.reviewTodayData.observe(this, {
            binding.viewPage.adapter?.notifyDataSetChanged()
        })
    }


    /**
     * Sends month_date from TimeManager.time.dayString() as a Gson-built JSON body; the response
     * data goes to reviewData, which drives both the calendar and the pager.
     */
    private fun getReviewData() {
        launchRequest(
            {
                val gson = Gson()
                val requestBodyMap: HashMap<String, Any> = hashMapOf(
                    "month_date" to TimeManager.time.dayString(),
                )
                val topicJson = gson.toJson(requestBodyMap)
                val reviewPlanBody: RequestBody =
                    topicJson.toRequestBody()
                HomeHttpRequest.apiService.reviewAllData(reviewPlanBody)
            }, {
                // postValue hands the value over to the main thread, so this works on whatever
                // thread the callback runs.
                MMKVUtils.reviewData.postValue(
                    it.data
                )
            }, {
                SafeToastUtils.showShortSafe("网络请求失败，请重试！")
            }
        )
    }

    /**
     * Only code 200 together with state 0 counts as success; code 200 with any other state does
     * nothing, and any other code shows the failure toast.
     */
    private fun clock() {
        launchRequest(
            { HomeHttpRequest.apiService.reviewClockIn() },
            {
                if (it.code == 200) {
                    if (it.state == 0) {
                        EventUtils.buttonEvent("review", "click_clock")
                        isClock = true
                        // Re-fetches reviewData so the calendar picks up the new clock-in mark.
                        getReviewData()
                        binding.clockTv.text = "已打卡"
                        binding.lottie.visibility = View.VISIBLE
                        binding.lottie.playAnimation()
                        SafeToastUtils.showShortSafe("打卡成功！")
                    }
                } else {
                    SafeToastUtils.showShortSafe("打卡失败，请先完成学习目标！")
                }

            },
            { SafeToastUtils.showShortSafe("网络请求失败，请重试！") }
        )
    }

    /**
     * Fetches today's review figures into reviewTodayData, which the first pager page displays.
     */
    fun getReviewTodayData() {
        launchRequest(
            { HomeHttpRequest.apiService.reviewTodayData() },
            {
                MMKVUtils.reviewTodayData.postValue(
                    it.data
                )
            },
            { SafeToastUtils.showShortSafe("网络请求失败，请重试！") }
        )
    }


    /**
     * Holder for page 0; its three TextViews are looked up once, when the holder is created.
     */
    inner class ViewPagerTypeOne(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tv_time = itemView.findViewById<TextView>(R.id.tiem)
        val tv_count = itemView.findViewById<TextView>(R.id.count)
        val tv_max_count = itemView.findViewById<TextView>(R.id.max_count)
    }

    /**
     * Holder for page 1, showing reviewData's being_review and complete_review counts.
     */
    inner class ViewPagerTypeTwo(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val study_count = itemView.findViewById<TextView>(R.id.study_count)
        val over_count = itemView.findViewById<TextView>(R.id.over_count)
    }


}
