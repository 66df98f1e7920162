/*
 * Shows a list of batches as cards, and sends taps either to a module screen or to payment. The
 * choice depends on whether the batch is free, on its purchase flag, and on the two string codes
 * user_type and module_id given to the constructor. onBindViewHolder fills each card from the
 * BatchListDatum at that position and attaches three click listeners whose behaviour is fixed by
 * those codes. Each listener that opens a screen first writes the tapped batch id into the shared
 * Links.selected_batch_id. It then passes the batch id, the name and sometimes the price and
 * purchase status as string extras. Paid, unpurchased batches under user_type "4" call
 * BatchClassTActivity.startPayment instead of opening a screen.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchClassTActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchStudentListActivity
import com.vellenia.schoolmanagementsystem.Activity.Book.view.BookListActivity
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.DailyQuizActivity
import com.vellenia.schoolmanagementsystem.Activity.Live.view.GetLiveClassActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialTActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListDatum
import com.vellenia.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.batch_detail_item_t_layout.view.*

public class BatchItemTAdapter(
    var user_type: String,
    var module_id: String,
    private var arrayList: List<BatchListDatum>, private val context: Context
) : RecyclerView.Adapter<BatchItemTAdapter.ViewHolder>() {

    // Inflates the card with the adapter's own context, not the parent's. attachToRoot is false so
    // that RecyclerView attaches the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.batch_detail_item_t_layout, parent, false)
        return ViewHolder(view)
    }

    // The row count follows the list given to the constructor, so an empty list shows no cards.
    override fun getItemCount(): Int {
        return arrayList.size
    }

    // Runs for each row as it comes on screen. The three listeners set here close over this
    // position and read that row's BatchListDatum when tapped.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only user_type "4" hides the student list button. Any other value leaves the visibility
        // set in the layout.
        if (user_type == "4") {
            holder.itemView.btn_student_list.visibility = View.GONE
        }

        // The string concatenation turns the banner value into text, so a null banner becomes the
        // text "null". The default background shows while Glide loads.
        Glide.with(context).load("" + arrayList[position].getBannerImage())
            .placeholder(context.resources.getDrawable(R.drawable.defaul_bg))
            .into(holder.itemView.batch_class_img)

        // The name is concatenated the same way, so a null name appears on the card as "null".
        holder.itemView.batch_class_txt.text = "" + arrayList[position].getBatchName()

        holder.itemView.free_paid_txt.text = "" + arrayList[position].getBatchType()
        // The match is exact and case-sensitive. Only "Free" gives the "View" label, while any
        // other type, such as "Paid" or "free", takes the purchase branch.
        if (arrayList[position].getBatchType() == "Free") {
            holder.itemView.btn_purchase.text = "View"
        } else {

            Log.e("Purchase", " " + arrayList[position].getmIsPurchased());
            // getmIsPurchased is used as a Boolean condition, so it alone chooses between the two
            // labels below.
            var b = arrayList[position].getmIsPurchased()

            if (b) {
                holder.itemView.btn_purchase.text = "Purchased"
            } else {
                // Example: an offer price of "499" gives the label "Buy Now for ₹ 499/-".
                holder.itemView.btn_purchase.text =
                    "Buy Now for ₹ " + arrayList[position].getBatchOfferPrice() + "/-"
            }

        }

        // Tapping the card area acts only when module_id is "5". For every other module this
        // listener does nothing beyond setting the selected batch id.
        holder.itemView.video_course_rel2.setOnClickListener {
            // This is shared state, written on every tap before the module check, so other screens
            // can read the last tapped batch.
            Links.selected_batch_id = arrayList[position].getBatchId()
            if (module_id == "5") {
                val intent: Intent = Intent(context, StudyMaterialTActivity::class.java)
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context needs a new-task flag.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Module_id", "" + module_id)
                intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                // Batch_price carries the offer price and is sent only here and in the user_type
                // "4" purchased branch for module "2".
                intent.putExtra("Batch_price", "" + arrayList[position].getBatchOfferPrice())
                // Free batches report "true". Otherwise the Boolean flag is sent as the text
                // "true" or "false".
                if (arrayList[position].getBatchType() == "Free") {
                    intent.putExtra("Purchase_status", "true")
                } else {
                    intent.putExtra("Purchase_status", "" + arrayList[position].getmIsPurchased())
                }
                context.startActivity(intent)
            }
        }

        // Opens the module screen for free batches, for non-"4" users, or once purchased; otherwise starts payment
        holder.itemView.btn_purchase.setOnClickListener {
            // Written before any branch, so even a tap that leads to payment, or to no screen at
            // all, updates the selected batch.
            Links.selected_batch_id = arrayList[position].getBatchId()
            // Free batches open their module screen for every user_type, with no purchase check.
            if (arrayList[position].getBatchType() == "Free") {
                // Modules "1" and "2" both open GetLiveClassActivity and differ only in the
                // Module_id extra.
                if (module_id == "1") {
                    val intent: Intent = Intent(context, GetLiveClassActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                    // Inside the Free branch this test always holds, so Purchase_status is always
                    // "true" here.
                    if (arrayList[position].getBatchType() == "Free") {
                        intent.putExtra("Purchase_status", "true")
                    } else {
                        intent.putExtra("Purchase_status", "" + arrayList[position].getmIsPurchased())
                    }
                    context.startActivity(intent)
                } else if (module_id == "2") {
                    val intent: Intent = Intent(context, GetLiveClassActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                    if (arrayList[position].getBatchType() == "Free") {
                        intent.putExtra("Purchase_status", "true")
                    } else {
                        intent.putExtra("Purchase_status", "" + arrayList[position].getmIsPurchased())
                    }
                    context.startActivity(intent)
                } else if (module_id == "3") {
                    // The test and book screens get only the module, batch id and name, with no
                    // purchase status or price.
                    val intent: Intent = Intent(context, TestListActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                    context.startActivity(intent)
                } else if (module_id == "4") {
                    val intent: Intent = Intent(context, BookListActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                    context.startActivity(intent)
                } else if (module_id == "5") {
                    val intent: Intent = Intent(context, StudyMaterialTActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                    if (arrayList[position].getBatchType() == "Free") {
                        intent.putExtra("Purchase_status", "true")
                    } else {
                        intent.putExtra("Purchase_status", "" + arrayList[position].getmIsPurchased())
                    }
                    context.startActivity(intent)
                } else if (module_id == "7") {
                    // Module "7" opens the daily quiz. A module_id outside 1–5 and 7, such as "6",
                    // matches no branch, and the tap starts nothing.
                    val intent: Intent = Intent(context, DailyQuizActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                    context.startActivity(intent)
                }
            } else {
                // For paid batches, any user_type other than "4" opens the module screen whether
                // or not the batch is purchased. Purchase_status carries the real flag.
                if (user_type != "4") {

                    if (module_id == "1") {
                        val intent: Intent = Intent(context, GetLiveClassActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                        // The batch is never Free here, so Purchase_status is the flag as text,
                        // for example "false" for an unpurchased batch.
                        if (arrayList[position].getBatchType() == "Free") {
                            intent.putExtra("Purchase_status", "true")
                        } else {
                            intent.putExtra("Purchase_status", "" + arrayList[position].getmIsPurchased())
                        }
                        context.startActivity(intent)
                    } else if (module_id == "2") {
                        val intent: Intent = Intent(context, GetLiveClassActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                        if (arrayList[position].getBatchType() == "Free") {
                            intent.putExtra("Purchase_status", "true")
                        } else {
                            intent.putExtra("Purchase_status", "" + arrayList[position].getmIsPurchased())
                        }
                        context.startActivity(intent)
                    } else if (module_id == "3") {
                        val intent: Intent = Intent(context, TestListActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                        context.startActivity(intent)
                    } else if (module_id == "4") {
                        val intent: Intent = Intent(context, BookListActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                        context.startActivity(intent)
                    } else if (module_id == "5") {
                        val intent: Intent = Intent(context, StudyMaterialTActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                        if (arrayList[position].getBatchType() == "Free") {
                            intent.putExtra("Purchase_status", "true")
                        } else {
                            intent.putExtra("Purchase_status", "" + arrayList[position].getmIsPurchased())
                        }
                        context.startActivity(intent)
                    } else if (module_id == "7") {
                        val intent: Intent = Intent(context, DailyQuizActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                        context.startActivity(intent)
                    }

                } else {

                    // Under user_type "4" a paid batch must already be purchased before any module
                    // screen opens. Otherwise the tap goes to payment below.
                    if (arrayList[position].getmIsPurchased()) {
                        if (module_id == "1") {
                            val intent: Intent = Intent(context, GetLiveClassActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                            if (arrayList[position].getBatchType() == "Free") {
                                intent.putExtra("Purchase_status", "true")
                            } else {
                                intent.putExtra("Purchase_status", "" + arrayList[position].getmIsPurchased())
                            }
                            context.startActivity(intent)
                        } else if (module_id == "2") {
                            // In this branch, module "2" opens StudyMaterialTActivity with
                            // Batch_price, while module "2" opens GetLiveClassActivity in the
                            // other branches.
                            val intent: Intent =
                                Intent(context, StudyMaterialTActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                            intent.putExtra(
                                "Batch_price",
                                "" + arrayList[position].getBatchOfferPrice()
                            )
                            if (arrayList[position].getBatchType() == "Free") {
                                intent.putExtra("Purchase_status", "true")
                            } else {
                                intent.putExtra("Purchase_status", "" + arrayList[position].getmIsPurchased())
                            }
                            context.startActivity(intent)
                        } else if (module_id == "3") {
                            val intent: Intent = Intent(context, TestListActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                            context.startActivity(intent)
                        } else if (module_id == "4") {
                            val intent: Intent = Intent(context, BookListActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                            context.startActivity(intent)
                        } else if (module_id == "5") {
                            val intent: Intent =
                                Intent(context, StudyMaterialTActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                            if (arrayList[position].getBatchType() == "Free") {
                                intent.putExtra("Purchase_status", "true")
                            } else {
                                intent.putExtra("Purchase_status", "" + arrayList[position].getmIsPurchased())
                            }
                            context.startActivity(intent)
                        } else if (module_id == "7") {
                            val intent: Intent = Intent(context, DailyQuizActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList[position].getBatchName())
                            context.startActivity(intent)
                        }
                    } else {
                        //purchase
                        if (!arrayList[position].getmIsPurchased()) {

                            // Payment starts only when the adapter was built with a
                            // BatchClassTActivity as its context. With any other context, the tap
                            // does nothing.
                            if (context is BatchClassTActivity) {
                                // The offer price must be plain integer text. For example, "499"
                                // passes 499, while "499.00" makes parseInt throw
                                // NumberFormatException.
                                context.startPayment(
                                    Integer.parseInt(arrayList[position].getBatchOfferPrice()),
                                    arrayList[position].getBatchId()
                                )
                            }

                        }
                    }

                }
            }
        }

        // Opens the student list for this batch. The button is hidden for user_type "4", so only
        // other users can tap it.
        holder.itemView.btn_student_list.setOnClickListener {
            val intent: Intent =
                Intent(context, BatchStudentListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Batch_id", "" + arrayList[position].getBatchId())
            // Sends the list price from getBatchPrice, not the offer price shown on the purchase
            // button.
            intent.putExtra("Batch_Amount", "" + arrayList[position].getBatchPrice())
            // Every launch from this adapter passes Edit as "yes".
            intent.putExtra("Edit", "yes")

            context.startActivity(intent)
        }
    }

    // The holder keeps no fields of its own. The binding code reaches child views through itemView
    // with synthetic accessors.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
