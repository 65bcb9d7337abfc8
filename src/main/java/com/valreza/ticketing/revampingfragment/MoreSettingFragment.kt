/*
 * Shows the signed-in user's name, phone number and photo, and offers buttons that each open
 * another screen, plus a logout confirmation dialog. The user record is read once from shared
 * preferences in onCreate and reused by view setup, the visibility hook and onResume. The binding
 * is created once and kept for the fragment's life, and onViewCreated relies on onCreateView
 * having set it. Logout overwrites the stored user, receipt, history and card records with newly
 * built objects, then opens the login screen and finishes the task's activities.
 */
package com.valreza.ticketing.revampingfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.MoreSettingsFragmentBinding
import com.valreza.ticketing.model.Card_info_list
import com.valreza.ticketing.model.Receipt_History_Info
import com.valreza.ticketing.model.Receipt_Info
import com.valreza.ticketing.model.User
import com.valreza.ticketing.revamping.ContactUsActivity
import com.valreza.ticketing.revamping.FaqsActivity
import com.valreza.ticketing.revamping.NewUserLoginActivity
import com.valreza.ticketing.revamping.NotificationSettingsActivity
import com.valreza.ticketing.revamping.TermsAndConditionsActivity
import com.valreza.ticketing.revamping.UserBookingHistoryActivity
import com.valreza.ticketing.revamping.UserProfileActivity
import com.valreza.ticketing.revamping.UserTicketsHistoryActivity
import com.valreza.ticketing.ui.Buy_Pre_Book_Seat_Activity
import com.valreza.ticketing.ui.NewComplainActivity
import com.valreza.ticketing.ui.WalletActivity
import com.valreza.ticketing.utils.DaewooUtils
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

class MoreSettingFragment : Fragment(), View.OnClickListener {

    /**
     * Loaded in onCreate and never reloaded in this class, so it can be null; later reads go
     * through safe calls.
     */
    var mDaewooUser: User? = null
    /**
     * Not cleared anywhere here, so a later onCreateView returns the same root view instead of
     * inflating a new one.
     */
    private var binding: MoreSettingsFragmentBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates only on the first call, using the fragment's own layoutInflater without the
        // passed container.
        if (binding == null) {
            binding = MoreSettingsFragmentBinding.inflate(layoutInflater)
        }
        // Non-null here because the branch above assigns it when absent.
        return binding!!.root
    }

    /**
     * This reloads the photo when the page becomes shown. A visibility change before the view
     * exists or while detached is skipped; onResume loads the photo then.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && binding != null && context != null) {
            Utils.LoadServerImage(
                requireContext(),
                mDaewooUser?.ID_DEC,
                binding!!.iconUserPhoto
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All twelve clickable views share this fragment as listener; onClick tells them apart by
        // view id.
        binding!!.btnViewHistory.setOnClickListener(this)
        binding!!.btnViewRefund.setOnClickListener(this)
        binding!!.btnViewWallet.setOnClickListener(this)
        binding!!.btnViewComplain.setOnClickListener(this)
        binding!!.btnContactUs.setOnClickListener(this)
        binding!!.btnViewNotification.setOnClickListener(this)
        binding!!.btnViewTermsConditions.setOnClickListener(this)
        binding!!.btnViewFaqs.setOnClickListener(this)
        binding!!.profileLayout.setOnClickListener(this)
        binding!!.btnLogout.setOnClickListener(this)
        binding!!.btnPreBook.setOnClickListener(this)
        binding!!.btnViewProfile.setOnClickListener(this)


        // A null or empty name shows "N/A"; otherwise line breaks become spaces and the ends are
        // trimmed before DaewooUtils.getCapitalizeWords runs, so "ali\nkhan " reaches it as "ali
        // khan".
        if (StringUtils.isEmpty(mDaewooUser?.get_User_Name())) {
            binding!!.txtUserName.text = "N/A"
        } else {
            binding!!.txtUserName.text =
                mDaewooUser?.get_User_Name()?.replace("\n", " ")?.trim()?.let {
                    DaewooUtils.getCapitalizeWords(it)
                }
        }
        // The phone number is shown as stored, with the same "N/A" fallback for null or empty.
        if (StringUtils.isEmpty(mDaewooUser?.get_Cell_Number())) {
            binding!!.txtUserPhone.text = "N/A"
        } else {
            binding!!.txtUserPhone.text = mDaewooUser?.get_Cell_Number()
        }


    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the photo on every resume, so returning from another screen refreshes it;
        // skipped when there is no user or ID_DEC is empty.
        if (mDaewooUser != null) {
            if (!StringUtils.isEmpty(mDaewooUser?.ID_DEC)) {
                Utils.LoadServerImage(
                    requireContext(),
                    mDaewooUser?.ID_DEC,
                    binding!!.iconUserPhoto
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through with no action; profileLayout and
        // btnViewProfile both open the profile screen.
        when (v?.id) {
            R.id.profileLayout -> {
                startActivity(Intent(requireContext(), UserProfileActivity::class.java))
            }
            R.id.btnViewProfile -> {
                startActivity(Intent(requireContext(), UserProfileActivity::class.java))
            }
            R.id.btnPreBook -> {
                startActivity(Intent(requireContext(), Buy_Pre_Book_Seat_Activity::class.java))
            }
            R.id.btnViewHistory -> {
                startActivity(Intent(requireContext(), UserTicketsHistoryActivity::class.java))
            }
            R.id.btnLogout -> {
                setLogout()
            }
            R.id.btnViewRefund -> {
                 startActivity(Intent(requireContext(), UserBookingHistoryActivity::class.java))
            }
            R.id.btnViewWallet -> {
                startActivity(Intent(requireContext(), WalletActivity::class.java))
            }
            R.id.btnViewComplain -> {
                startActivity(Intent(requireContext(), NewComplainActivity::class.java))
            }
            R.id.btnContactUs -> {
                startActivity(Intent(requireContext(), ContactUsActivity::class.java))
            }
            R.id.btnViewNotification -> {
                startActivity(Intent(requireContext(), NotificationSettingsActivity::class.java))
            }
            R.id.btnViewTermsConditions -> {
                startActivity(Intent(requireContext(), TermsAndConditionsActivity::class.java))
            }
            R.id.btnViewFaqs -> {
                startActivity(Intent(requireContext(), FaqsActivity::class.java))
            }
        }
    }

    /**
     * Builds the confirmation from the logout_option layout; Done and Cancel are looked up as
     * nullable, so if either id is absent that button simply gets no listener.
     */
    fun setLogout() {
        val dialogbuilder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogview = inflater.inflate(R.layout.logout_option, null)
        dialogbuilder.setView(dialogview)
        val done: TextView? = dialogview.findViewById(R.id.btnDone)
        val cancel: TextView? = dialogview.findViewById(R.id.btnCancel)
        val alertDialog = dialogbuilder.create()
        // The transparent window background lets the inflated layout supply the dialog's visible
        // background.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show()
        // Replaces the stored user with a new User marked "Not Active", resets the static login
        // flag, saves null dependants, and overwrites receipt, history and card prefs with new
        // objects before starting the login screen; finishAffinity then closes this activity and
        // those below it in the same affinity, so Back does not return here.
        done?.setOnClickListener(View.OnClickListener {
            val daewooUser = User()
            daewooUser.setActive("Not Active")
            Utils.SAVE_USER_TO_SHAREDPREFS(requireContext(), daewooUser)
            Utils._IS_LOGIN_OR_NOT = false
            Utils.saveDependantsToLocal(activity, null);
            val daewooReceipt = Receipt_Info()
            Utils.SAVE_RECEIPT_TO_SHAREDPREFS(requireContext(), daewooReceipt)
            val daewooHistory = Receipt_History_Info()
            Utils.SAVE_HISTORY_TO_SHAREDPREFS(requireContext(), daewooHistory)
            val daewooCard = Card_info_list()
            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(requireContext(), daewooCard)
            val intent = Intent(requireContext(), NewUserLoginActivity::class.java)
            startActivity(intent)
            activity?.finishAffinity()
        })
        // Cancel only dismisses the dialog; no stored data is touched.
        cancel?.setOnClickListener(View.OnClickListener {
            alertDialog.dismiss()
        })
    }

}
