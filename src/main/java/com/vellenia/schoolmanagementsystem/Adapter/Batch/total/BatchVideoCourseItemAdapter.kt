/*
 * Fills each row of a RecyclerView list of batches with the batch name, price and a
 * purchase-button label, and hides the edit and student-list controls according to user_type. Taps
 * on a row or its button start an Activity chosen by module_id. Each launch passes the batch id
 * and name as string extras, and the batch id is first stored in Links.selected_batch_id. For a
 * paid batch that a user_type "4" user has not bought, the button instead asks the hosting
 * BatchClassTActivity to start a payment. All state comes from the constructor arguments, and
 * nothing is cached between binds.
 */
package com.vellenia.schoolmanagementsystem.Adapter.Batch.total

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.Batch.view.AddBatchClassTActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchClassTActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchStudentListActivity
import com.vellenia.schoolmanagementsystem.Activity.Book.view.BookListActivity
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.DailyQuizActivity
import com.vellenia.schoolmanagementsystem.Activity.Live.view.GetLiveClassActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialTActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubjectActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * user_type and module_id are compared with fixed string codes ("3", "4" and "1" to "7") on every
 * bind and every tap, so they must be exactly those strings. An unknown module_id makes row taps
 * only set the selected batch id. context is used both to inflate rows and to start every
 * Activity.
 */
class BatchVideoCourseItemAdapter(
    var user_type: String,
    var module_id: String,
    private var arrayList: List<BatchListDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<BatchVideoCourseItemAdapter.ViewHolder>() {

    /**
     * Inflates with attachToRoot false because RecyclerView adds the view to parent itself. The
     * holder keeps no view references, so every later lookup in the row goes through findViewById.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.batch_video_course_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Row count follows the list given at construction, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Runs for each row shown and again whenever a recycled view is reused, so every listener set
     * below replaces the previous one. The listeners capture this bind-time position and read
     * arrayList only when tapped. The lint suppression allows the position parameter to be used
     * inside them.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // Visibility by role: "4" hides both the student-list button and the edit icon, "3" hides
        // only the edit icon, and any other user_type leaves both as the layout declares them. The
        // comparison is exact string equality, so a value such as " 4" falls to the last case.
        if (user_type.equals("4")) {
            holder.itemView.findViewById<View>(R.id.btn_show_student_list).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.edit_icon).visibility = View.GONE

        } else if (user_type.equals("3")) {
            holder.itemView.findViewById<View>(R.id.edit_icon).visibility = View.GONE
        }

        // Prefixing "" turns the value into text, so a null name would show as the word "null".
        holder.itemView.findViewById<TextView>(R.id.video_course_name_txt).text = "" + arrayList[position].getBatchName()
        // Shows the list price from getBatchPrice. The buy label and the payment use
        // getBatchOfferPrice instead, so the two figures can differ.
        holder.itemView.findViewById<TextView>(R.id.actual_price_txt).text =
            "Price : " + arrayList[position].getBatchPrice()
        // Button label: an exact "Free" type gives "View". Any other type, including "free" in a
        // different case, is treated as paid and checks the purchase flag.
        if (arrayList[position].getBatchType().equals("Free")) {
            holder.itemView.findViewById<Button>(R.id.btn_purchase).text = "View"
        } else {
            Log.e("Purchase", " " + arrayList[position].getmIsPurchased())
            // !! throws NullPointerException if a paid batch has no purchase flag, so the data
            // must set it for every non-Free item; the log line above prints it first. Because
            // this bind runs before any tap, the click handlers below see a non-null flag for paid
            // rows.
            if (arrayList[position].getmIsPurchased()!!) {
                holder.itemView.findViewById<Button>(R.id.btn_purchase).text = "Purchased"
            } else {
                holder.itemView.findViewById<Button>(R.id.btn_purchase).text =
                    "Buy Now for \u20B9 " + arrayList[position].getBatchOfferPrice() + "/-"
            }
        }

        // Opens AddBatchClassTActivity for this row. The row index, not the batch id, is sent as a
        // string under "position", and "Edit" = "yes" goes with it.
        holder.itemView.findViewById<ImageView>(R.id.edit_icon).setOnClickListener {
            val intent = Intent(context, AddBatchClassTActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an Activity,
            // such as an application context. Every launch in this adapter sets it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("position", "" + position)
            intent.putExtra("Edit", "yes")
            intent.putExtra("Module_id", "" + module_id)
            context.startActivity(intent)
        }


        // The is_live_txt badge is only touched for module "1"; for other modules its visibility
        // is left as the layout sets it. getmIsLiveClass must be non-null here, or !! throws.
        if (module_id.equals("1")) {
            if (arrayList[position].getmIsLiveClass()!!) {
                holder.itemView.findViewById<TextView>(R.id.is_live_txt).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.is_live_txt).visibility = View.GONE
            }
        }

        // A tap on the row body routes by module_id: "1" goes to GetLiveClassActivity, "2" and "5"
        // to StudyMaterialTActivity, "3" to TestListActivity, "4" to BookListActivity and "7" to
        // DailyQuizActivity. Any other value, such as "6", starts nothing.
        holder.itemView.findViewById<RelativeLayout>(R.id.video_course_rel).setOnClickListener {
            // This runs before the module check, so even a tap that starts nothing updates the
            // selected batch id held in Links.
            Links.selected_batch_id = arrayList.get(position).getBatchId()

            if (module_id.equals("1")) {
                val intent = Intent(context, GetLiveClassActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Module_id", "" + module_id)
                intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                // Purchase_status is the text "true" for a Free batch. Otherwise it is the
                // purchase flag as text, "true" or "false". The same rule is repeated in every
                // launch that sends this extra.
                if (arrayList.get(position).getBatchType().equals("Free")) {
                    intent.putExtra("Purchase_status", "true")
                } else {
                    intent.putExtra("Purchase_status", "" + arrayList.get(position).getmIsPurchased())
                }
                context.startActivity(intent)
            } else if (module_id.equals("2")) {
                // StudyMaterialTActivity is the target for both "2" and "5". The two launches
                // differ only in Module_id and in whether Batch_price is sent.
                val intent = Intent(context, StudyMaterialTActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Module_id", "" + module_id)
                intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                // Only module "2" sends Batch_price, and it takes the offer price rather than the
                // list price.
                intent.putExtra("Batch_price", "" + arrayList.get(position).getBatchOfferPrice())
                if (arrayList.get(position).getBatchType().equals("Free")) {
                    intent.putExtra("Purchase_status", "true")
                } else {
                    intent.putExtra("Purchase_status", "" + arrayList.get(position).getmIsPurchased())
                }
                context.startActivity(intent)
            } else if (module_id.equals("3")) {
                // Modules "3", "4" and "7" send only Module_id, Batch_id and Batch_name, with no
                // purchase status.
                val intent = Intent(context, TestListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Module_id", "" + module_id)
                intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                context.startActivity(intent)
            } else if (module_id.equals("4")) {
                val intent = Intent(context, BookListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Module_id", "" + module_id)
                intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                context.startActivity(intent)
            } else if (module_id.equals("5")) {
                val intent = Intent(context, StudyMaterialTActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Module_id", "" + module_id)
                intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                if (arrayList.get(position).getBatchType().equals("Free")) {
                    intent.putExtra("Purchase_status", "true")
                } else {
                    intent.putExtra("Purchase_status", "" + arrayList.get(position).getmIsPurchased())
                }
                context.startActivity(intent)
            } else if (module_id.equals("7")) {
                val intent = Intent(context, DailyQuizActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Module_id", "" + module_id)
                intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                context.startActivity(intent)
            }
        }

        // The button handler first splits on batch type. Free batches follow the same module
        // routing as a row tap. Paid batches then depend on user_type and purchase state.
        holder.itemView.findViewById<Button>(R.id.btn_purchase).setOnClickListener {
            Links.selected_batch_id = arrayList.get(position).getBatchId()
            if (arrayList.get(position).getBatchType().equals("Free")) {


                // Inside the Free branch the repeated Free checks always hold, so every launch
                // here sends Purchase_status "true".
                if (module_id.equals("1")) {
                    val intent = Intent(context, GetLiveClassActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                    if (arrayList.get(position).getBatchType().equals("Free")) {
                        intent.putExtra("Purchase_status", "true")
                    } else {
                        intent.putExtra(
                            "Purchase_status",
                            "" + arrayList.get(position).getmIsPurchased()
                        )
                    }
                    context.startActivity(intent)
                } else if (module_id.equals("2")) {
                    val intent = Intent(context, StudyMaterialTActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                    intent.putExtra("Batch_price", "" + arrayList.get(position).getBatchOfferPrice())
                    if (arrayList.get(position).getBatchType().equals("Free")) {
                        intent.putExtra("Purchase_status", "true")
                    } else {
                        intent.putExtra("Purchase_status", "" + arrayList.get(position).getmIsPurchased())
                    }
                    context.startActivity(intent)
                } else if (module_id.equals("3")) {
                    val intent = Intent(context, TestListActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                    context.startActivity(intent)
                } else if (module_id.equals("4")) {
                    val intent = Intent(context, BookListActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                    context.startActivity(intent)
                } else if (module_id.equals("5")) {
                    val intent = Intent(context, StudyMaterialTActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                    if (arrayList.get(position).getBatchType().equals("Free")) {
                        intent.putExtra("Purchase_status", "true")
                    } else {
                        intent.putExtra(
                            "Purchase_status",
                            "" + arrayList.get(position).getmIsPurchased()
                        )
                    }
                    context.startActivity(intent)
                } else if (module_id.equals("7")) {
                    val intent = Intent(context, DailyQuizActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Module_id", "" + module_id)
                    intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                    intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                    context.startActivity(intent)
                }


            } else {
                // For user_type "4", a paid batch that has not been bought starts a payment
                // instead of opening content, while a bought one opens content. Other user types
                // open content directly without any purchase check.
                if (user_type.equals("4")) {
                    if (!arrayList.get(position).getmIsPurchased()!!) {
                        // Payment starts only when the adapter was built with a
                        // BatchClassTActivity as its context; with any other context the tap does
                        // nothing. Integer.parseInt throws NumberFormatException unless the offer
                        // price is a plain integer: "499" passes as 499, but "499.00" throws.
                        if (!arrayList.get(position).getmIsPurchased()!! && context is BatchClassTActivity) {
                            (context as BatchClassTActivity).startPayment(
                                Integer.parseInt(arrayList.get(position).getBatchOfferPrice()),
                                arrayList.get(position).getBatchId()
                            )
                        }
                    } else {
                        // This purchased branch matches the row-tap routing except for module "5".
                        if (module_id.equals("1")) {
                            val intent = Intent(context, GetLiveClassActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                            if (arrayList.get(position).getBatchType().equals("Free")) {
                                intent.putExtra("Purchase_status", "true")
                            } else {
                                intent.putExtra("Purchase_status", "" + arrayList.get(position).getmIsPurchased())
                            }
                            context.startActivity(intent)
                        } else if (module_id.equals("2")) {
                            val intent = Intent(context, StudyMaterialTActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                            intent.putExtra("Batch_price", "" + arrayList.get(position).getBatchOfferPrice())
                            if (arrayList.get(position).getBatchType().equals("Free")) {
                                intent.putExtra("Purchase_status", "true")
                            } else {
                                intent.putExtra("Purchase_status", "" + arrayList.get(position).getmIsPurchased())
                            }
                            context.startActivity(intent)
                        } else if (module_id.equals("3")) {
                            val intent = Intent(context, TestListActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                            context.startActivity(intent)
                        } else if (module_id.equals("4")) {
                            val intent = Intent(context, BookListActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                            context.startActivity(intent)
                        } else if (module_id.equals("5")) {
                            // Here module "5" targets SubjectActivity rather than
                            // StudyMaterialTActivity, and sends no Purchase_status.
                            val intent = Intent(context, SubjectActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                            context.startActivity(intent)
                        } else if (module_id.equals("7")) {
                            val intent = Intent(context, DailyQuizActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Module_id", "" + module_id)
                            intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                            intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                            context.startActivity(intent)
                        }
                    }

                } else {
                    // Any user_type other than "4" reaches content for a paid batch whether or not
                    // it was bought. Purchase_status still carries the real flag for modules "1",
                    // "2" and "5".
                    if (module_id.equals("1")) {
                        val intent = Intent(context, GetLiveClassActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                        if (arrayList.get(position).getBatchType().equals("Free")) {
                            intent.putExtra("Purchase_status", "true")
                        } else {
                            intent.putExtra("Purchase_status", "" + arrayList.get(position).getmIsPurchased())
                        }
                        context.startActivity(intent)
                    } else if (module_id.equals("2")) {
                        val intent = Intent(context, StudyMaterialTActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                        intent.putExtra("Batch_price", "" + arrayList.get(position).getBatchOfferPrice())
                        if (arrayList.get(position).getBatchType().equals("Free")) {
                            intent.putExtra("Purchase_status", "true")
                        } else {
                            intent.putExtra("Purchase_status", "" + arrayList.get(position).getmIsPurchased())
                        }
                        context.startActivity(intent)
                    } else if (module_id.equals("3")) {
                        val intent = Intent(context, TestListActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                        context.startActivity(intent)
                    } else if (module_id.equals("4")) {
                        val intent = Intent(context, BookListActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                        context.startActivity(intent)
                    } else if (module_id.equals("5")) {
                        val intent = Intent(context, StudyMaterialTActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                        if (arrayList.get(position).getBatchType().equals("Free")) {
                            intent.putExtra("Purchase_status", "true")
                        } else {
                            intent.putExtra("Purchase_status", "" + arrayList.get(position).getmIsPurchased())
                        }
                        context.startActivity(intent)
                    } else if (module_id.equals("7")) {
                        val intent = Intent(context, DailyQuizActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Module_id", "" + module_id)
                        intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                        intent.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                        context.startActivity(intent)
                    }
                }

            }
        }

        // Opens BatchStudentListActivity for this batch. The button is hidden for user_type "4" by
        // the check at the top of the bind. Batch_Amount carries the list price from
        // getBatchPrice, not the offer price, and "Edit" is always "yes".
        holder.itemView.findViewById<Button>(R.id.btn_show_student_list).setOnClickListener {
            val intent = Intent(context, BatchStudentListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
            intent.putExtra("Batch_Amount", "" + arrayList.get(position).getBatchPrice())
            intent.putExtra("Edit", "yes")
            context.startActivity(intent)
        }
    }

    /**
     * Holds only the row view, so each bind repeats its lookups by id.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
