/*
 * The start: launches the app under Robolectric, its host here, against the local recipe API stub,
 * waits for the home list, prints the toolbar title and the categories on screen, and saves a
 * screenshot to target/start-screen.png. Run: mvn -q test -Dtest=StartApp
 */
package com.norvotro.recipesapp.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotro.recipesapp.R;
import com.norvotro.recipesapp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        MainActivity activity = AppHost.launch();
        RecyclerView list = activity.findViewById(R.id.category_recyclerView);
        AppHost.idleUntil(() -> list.getChildCount() > 0);
        AppHost.idleFor(1000);

        System.out.println("Toolbar title: " + ((Toolbar) activity.findViewById(R.id.recipesApp_toolbar)).getTitle());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.category_title_textView);
            System.out.println("Category: " + name.getText());
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }
}
