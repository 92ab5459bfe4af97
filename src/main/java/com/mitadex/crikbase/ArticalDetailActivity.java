/*
 * Fills one article screen from its starting intent: Picasso fetches the "image" address into the
 * image view, and the two text views take the "title" and "discription" extras.
 */
package com.mitadex.crikbase;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

/**
 * Shows one article from the extras that ArticalAdapter puts: "image", "title" and "discription".
 */
public class ArticalDetailActivity extends AppCompatActivity {

    ImageView imageViewImage;
    TextView textViewTitle, textViewDiscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artical_detail);

        imageViewImage = findViewById(R.id.imageViewImage);
        textViewTitle = findViewById(R.id.textViewTitle);
        textViewDiscription = findViewById(R.id.textViewDiscription);

        Intent intent = getIntent();
        // Picasso loads in the background, so the image view stays empty for a moment after
        // onCreate returns; the test waits for it with assertImage.
        Picasso.get().load(intent.getStringExtra("image")).into(imageViewImage);
        textViewTitle.setText(intent.getStringExtra("title"));
        textViewDiscription.setText(intent.getStringExtra("discription"));
    }
}
