/*
 * Shows a bottom sheet that narrows a list of bus schedules by departure time slot and by bus
 * type, then passes the resulting list to the host through ScheduleFilterClickListener. When the
 * view is created, parseData groups the schedules into timeHashMap by Morning, Evening or Night
 * and into categoryHashMap by lowercased bus type, and it fills a horizontal category list that
 * starts with "All". The time-slot buttons set selectedTimeSlot and filteredBusSchedule. The
 * public onItemClick sets selectedCategoryType, filteredBusTypes and selectedBusType. The apply
 * button then sends the list that matches whichever filters are set, crossing the two when both
 * are, and closes the sheet.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.BusCategoryFilterAdapter
import com.valreza.ticketing.databinding.BusScheduleFilterOptionsSheetBinding
import com.valreza.ticketing.model.BusSchedule
import com.valreza.ticketing.model.FilterCategory
import com.valreza.ticketing.utils.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class BusScheduleFilterOptionSheet : BottomSheetDialogFragment,
    View.OnClickListener {
    lateinit var mContext: Context
    private var mListener: ScheduleFilterClickListener? = null
    lateinit var binding: BusScheduleFilterOptionsSheetBinding
    /**
     * Holds the distinct lowercased bus types, used to spot duplicates; "All" is inserted at index
     * 0 after parsing, in step with busFilterCategories.
     */
    var busCategories: ArrayList<String?> = ArrayList()
    var mBusSchedules: ArrayList<BusSchedule> = ArrayList()
    /**
     * Result of the time-slot choice; it is assigned the very list held in mBusSchedules or in
     * timeHashMap, not a copy.
     */
    var filteredBusSchedule: ArrayList<BusSchedule> = ArrayList()
    var filteredBusTypes: ArrayList<BusSchedule> = ArrayList()
    var busFilterCategories: ArrayList<FilterCategory> = ArrayList()
    lateinit var busCategoryFilterAdapter: BusCategoryFilterAdapter
    /**
     * Keys are only "Morning", "Evening" and "Night", the values fetchTimeShift can return besides
     * "".
     */
    val timeHashMap: MutableMap<String?, ArrayList<BusSchedule>> = HashMap()
    val categoryHashMap: MutableMap<String?, ArrayList<BusSchedule>> = HashMap()
    /**
     * -1 means no time filter; 1, 2 and 3 mark morning, evening and night.
     */
    var selectedTimeSlot: Int = -1
    /**
     * -1 means no type filter; onItemClick sets 2 for any specific type.
     */
    var selectedCategoryType: Int = -1
    var selectedBusType: String = ""

    /**
     * Keeps a reference to the caller's list rather than copying it.
     */
    constructor(mContext: Context, tempList: ArrayList<BusSchedule>) : super() {
        this.mContext = mContext
        mBusSchedules = tempList
    }

    /** Used when the system recreates the sheet; it has no schedules, so it closes itself. */
    constructor() : super()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the listener, otherwise attaching fails with a
        // RuntimeException.
        if (context !is ScheduleFilterClickListener) {
            throw RuntimeException("$context must implement ItemClickListener")
        }
        mListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BusScheduleFilterOptionsSheetBinding.inflate(inflater, container, false)
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Choosing all times clears the time filter, so filteredBusSchedule ends up pointing at
        // the full schedule list.
        binding.txtAllTime.setOnClickListener({
            selectedTimeSlot = -1
            filteredBusSchedule = ArrayList()
            filteredBusSchedule = mBusSchedules
            changeTimeSlotSelect(
                binding.txtAllTime,
                binding.txtMorning,
                binding.txtEvening,
                binding.txtNight
            )
        })

        binding.txtMorning.setOnClickListener({
            filteredBusSchedule = ArrayList()
            selectedTimeSlot = 1
            // If no schedule departs in the morning, filteredBusSchedule stays empty and applying
            // sends an empty list.
            if (timeHashMap.containsKey("Morning")) {
                filteredBusSchedule = timeHashMap["Morning"]!!;
            }
            changeTimeSlotSelect(
                binding.txtMorning,
                binding.txtAllTime,
                binding.txtEvening,
                binding.txtNight
            )
        })

        binding.txtEvening.setOnClickListener({
            selectedTimeSlot = 2
            filteredBusSchedule = ArrayList()
            if (timeHashMap.containsKey("Evening")) {
                filteredBusSchedule = timeHashMap["Evening"]!!;
            }
            changeTimeSlotSelect(
                binding.txtEvening,
                binding.txtMorning,
                binding.txtAllTime,
                binding.txtNight
            )
        })

        binding.txtNight.setOnClickListener({
            selectedTimeSlot = 3
            filteredBusSchedule = ArrayList()
            if (timeHashMap.containsKey("Night")) {
                filteredBusSchedule = timeHashMap["Night"]!!;
            }
            Log.e("txtNight", "onViewCreated: " + filteredBusSchedule.size)
            changeTimeSlotSelect(
                binding.txtNight,
                binding.txtEvening,
                binding.txtMorning,
                binding.txtAllTime
            )
        })

        // The four branches cover every pairing of the two filters. For example, with Evening
        // chosen (three schedules) and type "ac" chosen, only the Evening schedules whose BUS_TYPE
        // equals "ac" ignoring case, such as "AC", are sent.
        binding.btnApplyFilter.setOnClickListener({
            if (selectedTimeSlot == -1 && selectedCategoryType == -1) {
                mListener?.onSheetItemClick(mBusSchedules)
            } else if (selectedTimeSlot == -1 && selectedCategoryType != -1) {
                mListener?.onSheetItemClick(filteredBusTypes)
            } else if (selectedTimeSlot != -1 && selectedCategoryType == -1) {
                mListener?.onSheetItemClick(filteredBusSchedule)
            } else if (selectedTimeSlot != -1 && selectedCategoryType != -1) {
                val finalResult: ArrayList<BusSchedule> = ArrayList()
                for (tempObj in filteredBusSchedule) {
                    // The comparison ignores case because selectedBusType comes from lowercased
                    // category keys, while BUS_TYPE keeps its original case.
                    if (tempObj!!.BUS_TYPE.equals(selectedBusType, true)) {
                        finalResult.add(tempObj)
                    }
                }
                mListener?.onSheetItemClick(finalResult);
            }
            // The sheet closes after every apply, whichever branch ran.
            this.dismiss()
        })

        // Runs after the binding exists, because parseData writes to the category RecyclerView.
        parseData()
    }

    /**
     * Highlights the first view and resets the other three to the unselected look; the order of
     * the last three arguments does not matter.
     */
    private fun changeTimeSlotSelect(
        selectedOption: TextView,
        firstOption: TextView,
        secondOption: TextView,
        thirdOption: TextView
    ) {
        selectedOption.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        selectedOption.setBackgroundResource(R.drawable.filter_option_selected)

        firstOption.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_text_color))
        firstOption.setBackgroundResource(R.drawable.filter_option_unselected)

        secondOption.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_text_color))
        secondOption.setBackgroundResource(R.drawable.filter_option_unselected)

        thirdOption.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_text_color))
        thirdOption.setBackgroundResource(R.drawable.filter_option_unselected)
    }

    /**
     * Each schedule goes into categoryHashMap when its type is not empty, and into timeHashMap
     * when its departure hour matches a slot; the two groupings are independent.
     */
    private fun parseData() {
        if (mBusSchedules.isNotEmpty()) {
            for (tempObj: BusSchedule? in mBusSchedules) {
                // Lowercasing with Locale.ROOT groups "AC" and "ac" under one key, whatever the
                // device locale.
                val category: String = tempObj!!.BUS_TYPE.lowercase(Locale.ROOT)
                if (!StringUtils.isEmpty(category)) {

                    run {
                        if (!busCategories.contains(category)) {
                            busCategories.add(category)
                            val busFilterCat: FilterCategory = FilterCategory()
                            busFilterCat.title = category
                            busFilterCat.isSelected = false
                            busFilterCategories.add(busFilterCat)
                        }
                        if (categoryHashMap.containsKey(category)) {
                            val tempData: ArrayList<BusSchedule>? = categoryHashMap[category]
                            tempData?.add(tempObj)
                            categoryHashMap[category] = tempData!!
                        } else {
                            val tempData: ArrayList<BusSchedule> = ArrayList()
                            tempData.add(tempObj)
                            categoryHashMap[category] = tempData
                        }
                    }
                }
                // The time grouping happens even when the bus type was empty, so such schedules
                // can still be filtered by time.
                val timeCategory: String = fetchTimeShift(tempObj.SCHEDULE_DEPARTURE_TIME)
                if (!StringUtils.isEmpty(timeCategory)) {
                    if (timeHashMap.containsKey(timeCategory)) {
                        val tempData: ArrayList<BusSchedule>? = timeHashMap[timeCategory]
                        tempData?.add(tempObj)
                        timeHashMap[timeCategory] = tempData!!
                    } else {
                        val tempData: ArrayList<BusSchedule> = ArrayList()
                        tempData.add(tempObj)
                        timeHashMap[timeCategory] = tempData
                    }
                }
            }
        }
        // "All" is added only when at least one type was found; otherwise the category list gets
        // no adapter and stays empty.
        if (busCategories.size > 0) {
            busCategories.add(0, "All")
            val busCat: FilterCategory = FilterCategory()
            busCat.title = "All"
            // "All" starts out selected, and its position 0 is what onItemClick treats as clearing
            // the type filter.
            busCat.isSelected = true
            busFilterCategories.add(0, busCat)


            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            binding.busCategoryRecycler.layoutManager = layoutManager
            binding.busCategoryRecycler.itemAnimator = DefaultItemAnimator()
            // The adapter receives busFilterCategories, whose index 0 is the "All" entry added
            // just above.
            busCategoryFilterAdapter =
                (if (mContext != null) BusCategoryFilterAdapter(
                    mContext,
                    busFilterCategories
                ) else null)!!
            binding.busCategoryRecycler.adapter = busCategoryFilterAdapter
        }
    }

    // Maps a departure time's hour prefix to its time slot, or "" if none matches
    private fun fetchTimeShift(scheduleTime: String): String {
        var timeSlotCategory = ""
        // Only the first two characters count. "07:30" gives Morning (04 to 12), "13:05" gives
        // Evening (13 to 18), and "00:45" gives Night (19 to 03). "7:30" matches none, returns "",
        // and falls into no time slot.
        if (scheduleTime.startsWith("04") ||
            scheduleTime.startsWith("05") ||
            scheduleTime.startsWith("06") ||
            scheduleTime.startsWith("07") ||
            scheduleTime.startsWith("08") ||
            scheduleTime.startsWith("09") ||
            scheduleTime.startsWith("10") ||
            scheduleTime.startsWith("11") ||
            scheduleTime.startsWith("12")
        ) {
            timeSlotCategory = "Morning"
        } else if (scheduleTime.startsWith("13") ||
            scheduleTime.startsWith("14") ||
            scheduleTime.startsWith("15") ||
            scheduleTime.startsWith("16") ||
            scheduleTime.startsWith("17") ||
            scheduleTime.startsWith("18")
        ) {
            timeSlotCategory = "Evening"
        } else if (
            scheduleTime.startsWith("19") ||
            scheduleTime.startsWith("20") ||
            scheduleTime.startsWith("21") ||
            scheduleTime.startsWith("22") ||
            scheduleTime.startsWith("23") ||
            scheduleTime.startsWith("00") ||
            scheduleTime.startsWith("01") ||
            scheduleTime.startsWith("02") ||
            scheduleTime.startsWith("03")
        ) {
            timeSlotCategory = "Night"
        }
        return timeSlotCategory
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    /**
     * The host gets the filtered list through onSheetItemClick when the user applies.
     */
    interface ScheduleFilterClickListener {
        fun onSheetItemClick(scheduleList: ArrayList<BusSchedule>)
        fun onBottomSheetDismiss()
    }

    override fun onClick(view: View) {
    }

    /**
     * Position 0 is "All": it clears the type filter and hides the fare row. Any other position
     * sets the type filter and looks busType up in categoryHashMap, whose keys are lowercase. A
     * busType that is missing from the map leaves filteredBusTypes empty and the fare row as it
     * was.
     */
    fun onItemClick(position: Int, busType: String) {
        filteredBusTypes = ArrayList()
        if (position == 0) {
            filteredBusTypes = mBusSchedules
            binding.busFareLayout.visibility = View.GONE
            selectedCategoryType = -1
        } else {
            selectedCategoryType = 2
            if (categoryHashMap.containsKey(busType)) {
                filteredBusTypes = categoryHashMap[busType]!!
                if(filteredBusTypes.size > 0) {
                    // The fare shown is taken from the first schedule of that type, for example
                    // "Rs.450" if its FARE_FARE is 450.
                    val busSchedule: BusSchedule = filteredBusTypes[0]!!
                    binding.txtBusType.text = busSchedule.BUS_TYPE + " Ticket:"
                    binding.txtBusFare.text = " Rs." + busSchedule.FARE_FARE
                    binding.busFareLayout.visibility = View.VISIBLE
                }else{
                    binding.busFareLayout.visibility = View.GONE
                }
            }
        }
        // Stored even for "All", but the apply button reads it only when selectedCategoryType is
        // not -1.
        selectedBusType = busType
    }

    companion object {
        const val TAG = "BusScheduleFilterOptionSheet"
    }
}
