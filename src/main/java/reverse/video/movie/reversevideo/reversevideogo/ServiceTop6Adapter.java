/*
 * Shows DataAppList entries as cards built from custom_list_item_top6, each with an app name and
 * icon. Tapping an entry's download label opens its link while Glob.isOnline reports a connection,
 * and shows a toast otherwise. The inflater is obtained once in the constructor, and entries are
 * read by position both at bind time and at click time.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ServiceTop6Adapter extends RecyclerView.Adapter<ServiceTop6Adapter.MyViewHolder> {
    int count = 0;
    Context context;
    LayoutInflater inflater;
    ArrayList<DataAppList> service_list;
    View view;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_download;
        ImageView img_thumb;
        RelativeLayout relative_layout;
        TextView txt_app_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.txt_download = itemView.findViewById(R.id.tv_download);
            this.img_thumb = itemView.findViewById(R.id.img_thumb);
            this.txt_app_name = itemView.findViewById(R.id.tv_app_name);
            this.relative_layout = itemView.findViewById(R.id.relative_layout);
        }
    }

    public ServiceTop6Adapter(Context context, ArrayList<DataAppList> service_list) {
        this.context = context;
        this.service_list = service_list;
        // The inflater is obtained once here and used for every card.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view keeps only the card inflated most recently.
        this.view = this.inflater.inflate(R.layout.custom_list_item_top6, parent, false);
        return new MyViewHolder(this.view);
    }

    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txt_app_name.setText(this.service_list.get(position).getApp_Name());
        // Glide loads whatever getApp_icon returns into the thumbnail.
        Glide.with(this.context).load(this.service_list.get(position).getApp_icon()).into(holder.img_thumb);
        // position is fixed at bind time; the click reads the entry again from the list at that
        // index.
        holder.txt_download.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When offline, no intent is built and a short toast is shown instead.
                if (Glob.isOnline(ServiceTop6Adapter.this.context)) {
                    Uri uri = Uri.parse(ServiceTop6Adapter.this.service_list.get(position).getApp_Link());
                    // ACTION_VIEW lets the system choose an app that can handle the link's Uri.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ServiceTop6Adapter.this.context.startActivity(intent);
                    return;
                }
                Toast.makeText(ServiceTop6Adapter.this.context, "Please Connect Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public int getItemCount() {
        return this.service_list.size();
    }
}
