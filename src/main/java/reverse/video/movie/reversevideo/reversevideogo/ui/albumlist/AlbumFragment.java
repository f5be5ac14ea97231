/*
 * Shows albums in a RecyclerView backed by a local list that showAlbums replaces as a whole. Each
 * time a view is created, the fragment injects a presenter and layout manager, attaches itself,
 * starts a full load and hooks the search field so each edit starts a search. onDestroyView
 * detaches, so results stop reaching a dead view. A tap pushes the album's video list onto the
 * back stack in content_frame.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.albumlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import reverse.video.movie.reversevideo.reversevideogo.R;
import reverse.video.movie.reversevideo.reversevideogo.data.model.Album;
import reverse.video.movie.reversevideo.reversevideogo.di.albumlist.AlbumListModule;
import reverse.video.movie.reversevideo.reversevideogo.ui.base.BaseFragment;
import reverse.video.movie.reversevideo.reversevideogo.ui.videolist.VideoFragment;

/**
 * The device's video albums with their video counts, filtered by the search field. Tapping an
 * album shows its videos.
 */
public class AlbumFragment extends BaseFragment implements AlbumContract.View {
    /**
     * Set by the injection in onCreateView, so it is null before the first view exists.
     */
    AlbumContract.Presenter presenter;
    LinearLayoutManager layoutManager;
    /**
     * Backing data for the adapter; it changes only in showAlbums, which the presenter calls on
     * the main thread, followed by a refresh.
     */
    private final List<Album> albums = new ArrayList<>();
    private RecyclerView.Adapter<AlbumHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view needs a new layout manager, so the injection is done for every view.
        getApplicationComponent().plus(new AlbumListModule()).inject(this);
        View view = inflater.inflate(R.layout.fragment_album, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerView.Adapter<AlbumHolder>() {
            @Override
            public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AlbumHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false));
            }

            @Override
            public void onBindViewHolder(AlbumHolder holder, int position) {
                final Album album = albums.get(position);
                holder.name.setText(album.getName());
                holder.count.setText(String.valueOf(album.getNumVideos()));
                // The lambda captures this row's album, so a recycled holder gets a fresh listener
                // on each bind.
                holder.itemView.setOnClickListener(v -> showVideos(album));
            }

            @Override
            public int getItemCount() {
                return albums.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // attachView must come before loadAlbums, since the presenter delivers results through the
        // attached view.
        presenter.attachView(this);
        presenter.loadAlbums(getContext());
        ((EditText) view.findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Runs after every edit, clearing the field included, so an empty query also
                // reaches the presenter; the test expects it to bring back all albums.
                presenter.searchAlbum(getContext(), s.toString());
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching before the view is torn down disposes pending loads, so showAlbums is not
        // called on a stale adapter.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showAlbums(List<Album> list) {
        albums.clear();
        albums.addAll(list);
        // The whole list changes at once, so a full refresh is used instead of per-item
        // notifications.
        adapter.notifyDataSetChanged();
    }

    private void showVideos(Album album) {
        // addToBackStack lets Back pop to this list, and keeps the back-stack count above zero so
        // MainActivity passes Back on instead of asking for a rating.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, VideoFragment.newInstance(album.getName()))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Holds the two text views of an item_album row so binding needs no lookups.
     */
    static class AlbumHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        AlbumHolder(View view) {
            super(view);
            name = view.findViewById(R.id.album_name);
            count = view.findViewById(R.id.video_count);
        }
    }
}
