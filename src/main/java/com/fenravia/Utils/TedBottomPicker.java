/*
 * Callers start with with(activity), chain the Builder setters and call showMultiImage, which
 * builds a PickerSheet from the Builder's fields. The sheet queries MediaStore once, marks the
 * pictures matching earlier Uris as selected, and builds its views in code: a title, a header of
 * status text and complete button, and a three-column grid. The selected list is the shared state:
 * its order sets the badge numbers, the status text and the order of the returned Uris, and every
 * tap changes it and redraws the grid. complete checks the minimum, turns each pick into a file,
 * dismisses the sheet and only then calls the listener.
 */
package com.fenravia.Utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet that lists the device's pictures (newest first) in a grid. The user taps up to
 * the maximum number of pictures, and the complete button hands them back as file Uris, so
 * getPath() is a readable file. A picture that MediaStore gives only as content is first copied
 * to the app's cache.
 */
public class TedBottomPicker {

    public interface OnMultiImageSelectedListener {
        /**
         * The Uris come in tap order; a picture that could not be copied is left out, so the list
         * can be shorter than the selection.
         */
        void onImagesSelected(List<Uri> uriList);
    }

    public static Builder with(FragmentActivity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private int peekHeight;
        private boolean showTitle = true;
        private String completeButtonText = "Done";
        /**
         * Integer.MAX_VALUE stands for no limit, and showStatus then shows a bare count.
         */
        private int selectMaxCount = Integer.MAX_VALUE;
        /**
         * Checked only when complete is tapped, not while picking.
         */
        private int selectMinCount = 1;
        private int spacing = 2;
        private int previewMaxCount = 25;
        private String emptySelectionText = "No Image";
        private List<Uri> selectedUriList = new ArrayList<>();

        private Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /** In pixels. */
        public Builder setPeekHeight(int peekHeight) {
            this.peekHeight = peekHeight;
            return this;
        }

        public Builder showTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setCompleteButtonText(String completeButtonText) {
            this.completeButtonText = completeButtonText;
            return this;
        }

        public Builder setSelectMaxCount(int selectMaxCount) {
            this.selectMaxCount = selectMaxCount;
            return this;
        }

        public Builder setSelectMinCount(int selectMinCount) {
            this.selectMinCount = selectMinCount;
            return this;
        }

        /** The gap between pictures of the grid, in pixels. */
        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /** The most pictures that the grid lists. */
        public Builder setPreviewMaxCount(int previewMaxCount) {
            this.previewMaxCount = previewMaxCount;
            return this;
        }

        /** Shown in place of the selection count while nothing is selected. */
        public Builder setEmptySelectionText(String emptySelectionText) {
            this.emptySelectionText = emptySelectionText;
            return this;
        }

        /** Uris that this picker gave before; the pictures they stand for start selected. */
        public Builder setSelectedUriList(ArrayList<Uri> selectedUriList) {
            this.selectedUriList = selectedUriList;
            return this;
        }

        /**
         * Each call builds a new sheet from the current settings and queries MediaStore again.
         */
        public void showMultiImage(OnMultiImageSelectedListener listener) {
            new PickerSheet(this, listener).show();
        }
    }

    /** One row of MediaStore: its content Uri and, when it can be read, its file. */
    private static class Picture {
        /**
         * The MediaStore _ID, used for the content Uri and in the cache file's name.
         */
        final long id;
        final Uri contentUri;
        /**
         * Null when MediaStore gives no path or the path cannot be read.
         */
        final File file;
        /**
         * Falls back to the id plus ".jpg" when MediaStore gives no name.
         */
        final String displayName;

        Picture(long id, Uri contentUri, File file, String displayName) {
            this.id = id;
            this.contentUri = contentUri;
            this.file = file;
            this.displayName = displayName;
        }
    }

    private static class PickerSheet extends BottomSheetDialog {
        private final Builder builder;
        private final OnMultiImageSelectedListener listener;
        private final List<Picture> pictures;
        /**
         * Holds objects taken from pictures, and Picture has no equals, so contains, indexOf and
         * remove match by identity; the list order is the tap order.
         */
        private final List<Picture> selected = new ArrayList<>();
        private final TextView status;
        private final RecyclerView.Adapter<PictureHolder> adapter;

        PickerSheet(Builder builder, OnMultiImageSelectedListener listener) {
            super(builder.activity);
            this.builder = builder;
            this.listener = listener;
            Context context = builder.activity;
            float density = context.getResources().getDisplayMetrics().density;
            pictures = queryPictures(context.getContentResolver(), builder.previewMaxCount);
            // A picture without a file maps through fileOf to its cache path, so a Uri handed out
            // earlier for a copy matches again; with id 42 and name a.jpg that is
            // cacheDir/tedbottompicker/42_a.jpg. The contains check keeps a Uri listed twice from
            // selecting one picture twice.
            for (Uri uri : builder.selectedUriList) {
                for (Picture picture : pictures) {
                    if (uri.equals(Uri.fromFile(fileOf(picture))) && !selected.contains(picture)) {
                        selected.add(picture);
                    }
                }
            }

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // 12 dp turned into pixels by the screen density.
            int padding = (int) (12 * density);
            root.setPadding(padding, padding, padding, padding);

            if (builder.showTitle) {
                TextView title = new TextView(context);
                title.setText("Select Image");
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setTextColor(Color.BLACK);
                root.addView(title);
            }

            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(Gravity.CENTER_VERTICAL);
            status = new TextView(context);
            status.setTextColor(Color.DKGRAY);
            // Zero width with weight 1 gives the status all the width the button leaves, keeping
            // the button at the end.
            header.addView(status, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            Button complete = new Button(context);
            complete.setText(builder.completeButtonText);
            complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    complete();
                }
            });
            header.addView(complete);
            root.addView(header);

            // Copied to a final local so the decoration below can read it.
            final int spacing = builder.spacing;
            RecyclerView grid = new RecyclerView(context);
            grid.setLayoutManager(new GridLayoutManager(context, 3));
            grid.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Each cell gets half the spacing on every side, so two neighbours are spacing
                    // apart: 2 gives 1 px each side and a 2 px gap; an odd 3 also gives 1 px and a
                    // 2 px gap, since the division drops the remainder.
                    outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
                }
            });
            adapter = new RecyclerView.Adapter<PictureHolder>() {
                @NonNull
                @Override
                public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new PictureHolder(parent.getContext());
                }

                @Override
                public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
                    bind(holder, pictures.get(position));
                }

                @Override
                public int getItemCount() {
                    return pictures.size();
                }
            };
            grid.setAdapter(adapter);
            // Zero height with weight 1 lets the grid take the room under the header and scroll
            // within it.
            root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

            setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The default of 0 leaves the bottom sheet's own peek height.
            if (builder.peekHeight > 0) {
                getBehavior().setPeekHeight(builder.peekHeight);
            }
            // Run once here so preselected pictures are counted before any tap.
            showStatus();
        }

        private void bind(PictureHolder holder, final Picture picture) {
            // The file when readable, else the content Uri.
            Glide.with(holder.image)
                    .load(picture.file != null ? picture.file : picture.contentUri)
                    .centerCrop()
                    .into(holder.image);
            // -1 for an unselected picture; otherwise the badge shows its place in tap order,
            // starting at 1.
            int order = selected.indexOf(picture);
            if (order >= 0) {
                // A partly transparent black filter darkens a selected picture.
                holder.image.setColorFilter(Color.argb(110, 0, 0, 0));
                holder.badge.setText(String.valueOf(order + 1));
                holder.badge.setVisibility(View.VISIBLE);
            } else {
                holder.image.clearColorFilter();
                holder.badge.setVisibility(View.GONE);
            }
            // Replaced at each bind, so a recycled cell toggles the picture it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(picture);
                }
            });
        }

        /**
         * Removing always works, even at the limit; adding at the limit only shows a toast and
         * leaves both the selection and the grid as they were.
         */
        private void toggle(Picture picture) {
            if (selected.contains(picture)) {
                selected.remove(picture);
            } else if (selected.size() >= builder.selectMaxCount) {
                Toast.makeText(getContext(), "You can select up to " + builder.selectMaxCount + " images",
                        Toast.LENGTH_SHORT).show();
                return;
            } else {
                selected.add(picture);
            }
            // The whole grid is redrawn because removing one pick renumbers the later ones: with
            // A, B, C picked, removing A makes B 1 and C 2.
            adapter.notifyDataSetChanged();
            showStatus();
        }

        private void showStatus() {
            if (selected.isEmpty()) {
                status.setText(builder.emptySelectionText);
            } else if (builder.selectMaxCount == Integer.MAX_VALUE) {
                status.setText(String.valueOf(selected.size()));
            } else {
                status.setText(selected.size() + " / " + builder.selectMaxCount);
            }
        }

        private void complete() {
            // Below the minimum nothing is returned and the sheet stays open; the message uses
            // "image" only for a minimum of 1.
            if (selected.size() < builder.selectMinCount) {
                Toast.makeText(getContext(), "Select at least " + builder.selectMinCount
                        + (builder.selectMinCount == 1 ? " image" : " images"), Toast.LENGTH_SHORT).show();
                return;
            }
            List<Uri> uris = new ArrayList<>();
            for (Picture picture : selected) {
                try {
                    // A copy that fails gives a toast for that picture and the rest still go.
                    uris.add(Uri.fromFile(readableFile(picture)));
                } catch (IOException e) {
                    Toast.makeText(getContext(), "Could not read " + picture.displayName, Toast.LENGTH_SHORT).show();
                }
            }
            // The sheet is dismissed first, then the listener gets the list, even when every copy
            // failed and it is empty.
            dismiss();
            listener.onImagesSelected(uris);
        }

        /** The picture's own file, or its copy in the cache. */
        private File fileOf(Picture picture) {
            if (picture.file != null) {
                return picture.file;
            }
            File folder = new File(getContext().getCacheDir(), "tedbottompicker");
            // The id prefix keeps two pictures with the same display name from sharing one cache
            // file.
            return new File(folder, picture.id + "_" + picture.displayName);
        }

        private File readableFile(Picture picture) throws IOException {
            File file = fileOf(picture);
            if (picture.file != null) {
                return file;
            }
            // If the folder cannot be made, opening the output stream fails and complete reports
            // the picture.
            file.getParentFile().mkdirs();
            // openInputStream may give null; that is turned into an IOException so complete
            // handles it like a failed copy.
            InputStream in = getContext().getContentResolver().openInputStream(picture.contentUri);
            if (in == null) {
                throw new IOException("No content for " + picture.contentUri);
            }
            // Both streams close even when a read or write fails; an existing copy is overwritten,
            // since FileOutputStream truncates the file.
            try (InputStream input = in; OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                }
            }
            return file;
        }
    }

    private static List<Picture> queryPictures(ContentResolver resolver, int max) {
        List<Picture> pictures = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor gives an empty list and so an empty grid.
        if (cursor == null) {
            return pictures;
        }
        try {
            // The size test comes first, so no row past max is read; a max of 0 gives no pictures.
            while (pictures.size() < max && cursor.moveToNext()) {
                // Indexes 0 to 2 follow the order of the columns array.
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                String name = cursor.getString(2);
                File file = path == null ? null : new File(path);
                // An unreadable path is dropped, so the picture is shown from its content Uri and
                // copied when returned.
                if (file != null && !file.canRead()) {
                    file = null;
                }
                pictures.add(new Picture(id,
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), file,
                        name != null ? name : id + ".jpg"));
            }
        } finally {
            cursor.close();
        }
        return pictures;
    }

    /** A square cell: the picture, darkened when selected, with its selection number. */
    private static class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView badge;

        PictureHolder(Context context) {
            super(new FrameLayout(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Measuring with the width spec as height makes each cell a square as wide as
                    // its grid column.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            });
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout cell = (FrameLayout) itemView;
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFF1E88E5);
            badge.setBackground(circle);
            // A 24 dp badge at the top end corner, with 4 dp margins.
            int size = (int) (24 * density);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            int margin = (int) (4 * density);
            badgeParams.setMargins(margin, margin, margin, margin);
            cell.addView(badge, badgeParams);
        }
    }
}
