/*
 * A bottom sheet dialog that inflates its layout through view binding and, once the view exists,
 * makes the update button open UserRegistrationPhase4Activity and close itself.
 */
package com.valreza.ticketing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valreza.ticketing.databinding.OrderDetailBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderDetailBottomSheet(var orderDetailObject : String="") :
    BottomSheetDialogFragment(), View.OnClickListener {

    var orderDate:String?=null
    var orderTime:String?=null
    var orderPrice:String?=null
    var orderDeliveryCharges:String?=null
    var totalAmount:String?=null

    companion object {
        const val TAG = "OrderDetailBottomSheet"
    }
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderDetailBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment framework.
        binding = OrderDetailBottomSheetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set here.
        binding.btnUpdateProfile.setOnClickListener {
            startActivity(Intent(activity as Context?,UserRegistrationPhase4Activity::class.java))
            // Closes the sheet once the new screen has been started.
            dismiss()
        }
    }

    override fun onClick(view: View) {
    }

}
