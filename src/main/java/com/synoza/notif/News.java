/*
 * Checks a news server in the background and shows the news text in a dialog when the server's
 * news number is higher than both the last stored number and a fixed floor. CheckNews reads the
 * stored number from the "gold_slots" preferences and starts CheckServer. Its doInBackground
 * fetches the reply and compares the numbers. Its onPostExecute runs on the UI thread, saves the
 * new number and calls ShowNewsDialog. Closing the dialog posts the same text again as a
 * notification through Notif.
 */
package com.synoza.notif;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.R;
import com.synoza.resource.strings.Strings;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class News
{
    private static final String UPDATE_URL = "http://news-server.example/news?lang=";
    private static final String PARAM_NEWS_NUMBER = "news_number";
    /**
     * The floor the server number must pass: with 0 stored, a reply numbered 19 is ignored and one
     * numbered 20 is shown.
     */
    private static final int NEWS_NUMBER = 19;

    private Activity context;


    public News(Activity context)
    {
        this.context = context;
    }


    public void CheckNews()
    {
        SharedPreferences prefs = context.getSharedPreferences("gold_slots", Context.MODE_PRIVATE);
        String lang = Strings.CheckLanguageSupport(context.getResources().getConfiguration().locale.getLanguage());
        // Defaults to 0 when nothing has been saved, so the first reply above the floor is shown.
        long newsNumber = prefs.getLong(PARAM_NEWS_NUMBER, 0);

        // Returns at once; any dialog appears later, from onPostExecute.
        new CheckServer(context, lang, newsNumber, prefs).execute();
    }

    public void ShowNewsDialog(final String news)
    {
        final Dialog dialog = new Dialog(context, R.style.CucBannerDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.google_play_dialog);

        Button goButton = (Button)dialog.findViewById(R.id.go_button);
        Button closeButton = (Button)dialog.findViewById(R.id.close_button);

        TextView tv = (TextView)dialog.findViewById(R.id.news);
        tv.setSingleLine(false);
        tv.setText(news);

        goButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    dialog.dismiss();
                    Cuc.Market().GoToAppPage();
                }
                catch (Exception e) {}
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    dialog.dismiss();
                    // Posts the text as notification id 0 with sendToMarket true, so tapping it
                    // opens the store listing.
                    SendNewsNotif(context, news);
                }
                catch (Exception e) {}
            }
        });

        dialog.show();
    }

    private void SendNewsNotif(Context context, String news)
    {
        Notif.SendNotif(context, 0, Params.NOTIF_TICKER, Params.NOTIF_TITLE, news, true);
    }

    private class CheckServer extends AsyncTask<Void, Void, String>
    {
        private Context context;
        private String lang;
        private long newsNumber;
        private long currentNewsNumber;
        private SharedPreferences prefs;


        public CheckServer(Context context, String lang, long newsNumber, SharedPreferences prefs)
        {
            this.context = context;
            this.lang = lang;
            this.newsNumber = newsNumber;
            this.prefs = prefs;
        }

        @Override
        protected String doInBackground(Void... params)
        {
            // The reply is read as two lines: the news number first, then the news text.
            String line2 = "";

            DefaultHttpClient client = new DefaultHttpClient();
            try
            {
                HttpResponse response = client.execute(new HttpGet(UPDATE_URL + lang));
                BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
                String line1 = rd.readLine();
                line2 = rd.readLine();
                // A missing, non-numeric or out-of-int-range first line throws here. The catch
                // then leaves currentNewsNumber at 0, which never passes the floor check, so the
                // task returns null.
                currentNewsNumber = Integer.parseInt(line1);
            }
            catch (Exception e) {Log.i("DEBUG", "News ex: " + e.getMessage());}
            // Closes the connection and the response stream with it.
            finally {client.getConnectionManager().shutdown();}

            Log.i("DEBUG", "Numbers: " + currentNewsNumber + " " + newsNumber);

            if (currentNewsNumber > newsNumber &&
                currentNewsNumber > NEWS_NUMBER && line2 != null && line2.length() > 0)
            {
                Log.i("DEBUG", "News line: " + line2);
                // Changed here but only saved in onPostExecute, so if the task is cancelled the
                // stored number stays as it was.
                newsNumber = currentNewsNumber;
                return line2;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String news)
        {
            if (news != null)
            {
                try
                {
                    // Saved before the dialog is shown, so if showing the dialog throws, the news
                    // still counts as seen.
                    prefs.edit().putLong(PARAM_NEWS_NUMBER, newsNumber).commit();
                    ShowNewsDialog(news);
                }
                catch (Exception e) {Log.i("DEBUG", "News::onPostExecute ex: " + e.getMessage());}
            }
        }
    }
}
