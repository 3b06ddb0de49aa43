/*
 * A full-screen pager of the app's wallpapers that opens at a requested position. Each page
 * decodes its image from assets and toggles the navigation bar when tapped. The options menu sets
 * the shown wallpaper through the app. Base-class ad calls run when a page is selected and when
 * Back is pressed.
 */
package com.gallavik.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talreren.ThemesCarBMWM6.R;

import java.io.IOException;

public class DetailWallpapersActivity extends BaseAdWallpapersActivity
        implements BaseAdWallpapersActivity.ItemClickListener {

    private static final String EXTRA_POSITION = "position";

    private ViewPager pager;

    /**
     * Callers pass the page to open; onCreate reads it back, defaulting to 0 when the extra is
     * absent.
     */
    public static void show(Activity activity, int position) {
        Intent intent = new Intent(activity, DetailWallpapersActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Read on each call, so the page count follows the list the base class returns.
                return getWallpapers().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(DetailWallpapersActivity.this);
                // If the asset cannot be opened, the page keeps an empty image and only the stack
                // trace is logged.
                try {
                    image.setImageBitmap(BitmapFactory.decodeStream(
                            getAssets().open(getWallpapers().get(position).getName())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(v, position);
                    }
                });
                // The pager expects instantiateItem to add the view itself; destroyItem removes it
                // again.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The start page is set before the listener is attached, so this initial jump does not
        // reach showCountAd.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCountAd(position);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail, menu);
        return true;
    }

    public void onSetWallpaperClick(MenuItem item) {
        // Applies the wallpaper for the page currently shown, passing the pager as the view
        // argument.
        app().setWallpaper(getWallpapers().get(pager.getCurrentItem()), pager);
    }

    @Override
    public void onItemClick(View v, int position) {
        toggleNabBar();
    }

    @Override
    public void onBackPressed() {
        // The back ad is requested before the default handling finishes the activity.
        showBackAd();
        super.onBackPressed();
    }
}
