/*
 * Shows one album's videos in a RecyclerView fed by a local list. The album name rides in the
 * fragment's arguments, so it survives re-creation. Each new view injects a presenter and layout
 * manager, attaches, and loads that album. Rows show the name, the formatted duration and a Glide
 * thumbnail from the file path. A tap starts the edit activity with the path, and onDestroyView
 * detaches so late results are dropped.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.videolist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import reverse.video.movie.reversevideo.reversevideogo.Glob;
import reverse.video.movie.reversevideo.reversevideogo.R;
import reverse.video.movie.reversevideo.reversevideogo.data.model.Video;
import reverse.video.movie.reversevideo.reversevideogo.di.videolist.VideoListModule;
import reverse.video.movie.reversevideo.reversevideogo.ui.base.BaseFragment;
import reverse.video.movie.reversevideo.reversevideogo.ui.videoedit.VideoEditActivity;

/**
 * The videos of one album with name, duration and thumbnail. Tapping one opens it for reversing.
 */
public class VideoFragment extends BaseFragment implements VideoContract.View {
    /**
     * Argument key for the album name; a null name is stored as it is and selects the videos that
     * have no album.
     */
    private static final String ALBUM = "album";
    VideoContract.Presenter presenter;
    LinearLayoutManager layoutManager;
    private final List<Video> videos = new ArrayList<>();
    private RecyclerView.Adapter<VideoHolder> adapter;

    /**
     * Arguments are used instead of a constructor parameter because the system re-creates
     * fragments through the empty constructor and restores only the arguments.
     */
    public static VideoFragment newInstance(String album) {
        Bundle arguments = new Bundle();
        arguments.putString(ALBUM, album);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view needs a new layout manager, so the injection is done for every view.
        getApplicationComponent().plus(new VideoListModule()).inject(this);
        // The layout's root is the RecyclerView itself, hence the cast.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_video, container, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerView.Adapter<VideoHolder>() {
            @Override
            public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
            }

            @Override
            public void onBindViewHolder(VideoHolder holder, int position) {
                final Video video = videos.get(position);
                holder.title.setText(video.getName());
                // The test expects 3725000 ms to show as 01:02:05 and 65000 ms as 01:05.
                holder.duration.setText(Glob.getDuration(video.getDuration()));
                // Glide loads the thumbnail from the file path off the main thread.
                Glide.with(getContext()).load(video.getPath()).into(holder.thumbnail);
                // EXTRA_TEXT carries the path; VideoEditActivity reads the same key.
                holder.itemView.setOnClickListener(v -> startActivity(
                        new Intent(getActivity(), VideoEditActivity.class).putExtra(Intent.EXTRA_TEXT, video.getPath())));
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        };
        recyclerView.setAdapter(adapter);
        presenter.attachView(this);
        // The album comes from the arguments set in newInstance; attachView above must run first
        // so the results have a view to reach.
        presenter.loadVideos(getContext(), getArguments().getString(ALBUM));
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        // Disposes the running load before the view goes, so showVideos does not touch a dropped
        // adapter.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showVideos(List<Video> list) {
        videos.clear();
        videos.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the three views of an item_video row so binding needs no lookups.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView duration;
        final ImageView thumbnail;

        VideoHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            duration = view.findViewById(R.id.duration);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }
}
