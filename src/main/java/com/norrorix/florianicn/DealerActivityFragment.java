/*
 * Loads the dealer list from a web service each time the fragment starts and shows it grouped by
 * state. onCreateView builds an empty DealerAdapter and the list. onStart, which runs after it,
 * starts FetchDealerTask: its doInBackground downloads and parses the JSON off the UI thread, and
 * its onPostExecute sorts the dealers and swaps them into the adapter. Parsing also replaces the
 * fragment's dealerItems list from the background thread. Tapping a dealer opens
 * DealerDetailActivity with the dealer's fields as intent extras.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealerActivityFragment extends Fragment {
    private List<Object[]> alphabet = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private DealerAdapter mDealerAdapter;
    private ArrayAdapter<String> mForecastAdapter;
    private List<DealerItem> dealerItems = new ArrayList<>();
    private ListView listViewDealers;
    private HashMap<String, Integer> sections = new HashMap<>();

    /**
     * The single String parameter is sent as the "line" query parameter; the result is the parsed
     * dealers, or null when nothing could be loaded.
     */
    public class FetchDealerTask extends AsyncTask<String, Void, List<DealerItem>> {
        private final String LOG_TAG = FetchDealerTask.class.getSimpleName();

        /**
         * Expects {"dealers":[{name,address,state,country,website,email,displayLines},...]}.
         * getString throws JSONException if any key is missing, and doInBackground then returns
         * null. Parsed dealers replace the fragment's dealerItems, and that new list is returned.
         */
        private List<DealerItem> getDealerDataFromJson(String dealersJsonStr, int numDays) throws JSONException {
            JSONObject dealersJson = new JSONObject(dealersJsonStr);
            DealerActivityFragment.this.dealerItems = new ArrayList<>();
            JSONArray dealersArray = dealersJson.getJSONArray("dealers");
            for (int i = 0; i < dealersArray.length(); i++) {
                JSONObject dealer = dealersArray.getJSONObject(i);
                // Name and city are recased with capitalizeString; the other fields are kept as
                // sent, and the address keeps its HTML line breaks for the detail screen.
                String name = capitalizeString(dealer.getString("name"));
                String addressRaw = dealer.getString("address");
                String state = dealer.getString("state");
                String country = dealer.getString("country");
                String website = dealer.getString("website");
                String email = dealer.getString("email");
                String products = dealer.getString("displayLines");
                if ((i == 278) | (i == 271)) {
                    parseAddress(addressRaw);
                }
                String city = capitalizeString(parseAddress(addressRaw));
                DealerActivityFragment.this.dealerItems.add(new DealerItem(name, addressRaw, city, state, country, website, email, products));
            }
            return DealerActivityFragment.this.dealerItems;
        }

        /**
         * Lowercases the text, uppercases the first letter of each word, and trims the ends; a
         * word starts after whitespace, a period or an apostrophe. Digits do not count as the
         * first letter, so "ST. MARY'S" gives "St. Mary'S" and "3RD AVE" gives "3Rd Ave".
         */
        private String capitalizeString(String string) {
            char[] chars = string.toLowerCase().toCharArray();
            boolean found = false;
            for (int i = 0; i < chars.length; i++) {
                if (!found && Character.isLetter(chars[i])) {
                    chars[i] = Character.toUpperCase(chars[i]);
                    found = true;
                } else if (Character.isWhitespace(chars[i]) || chars[i] == '.' || chars[i] == '\'') {
                    found = false;
                }
            }
            return String.valueOf(chars).trim();
        }

        // Splits the HTML address into lines and takes the city from the line that holds it.
        private String parseAddress(String address) {
            String city = "";
            // Alternatives are tried left to right, so the longer forms that include \r\n must
            // come before the bare "<br />" and "<br>". Otherwise "A<br />\r\nB" would split into
            // three parts with an empty middle one. split drops trailing empty parts, so a
            // separator at the very end adds no line.
            String[] addressArray = address.split("<br /> \\r\\n|<br />\\r\\n|<br />|<br>\\r\\n|\\r\\n<br />|\\r\\n|<br>");
            int xpos;
            // Picks the line that holds the city from the line count and takes the text before
            // that line's first comma; any count other than 2 to 5 leaves city empty. Example: "12
            // Main St<br />Springfield, IL 62701" splits into two lines and gives "Springfield".
            switch (addressArray.length) {
                case 2: {
                    String[] cityArray = addressArray[1].split(",");
                    city = cityArray[0];
                    break;
                }
                // Three lines: the second line if it has a comma after its first character, else
                // the third line if that has one, else the second line up to any comma. A comma at
                // index 0 of the second line matches neither test and leaves city empty.
                case 3:
                    xpos = addressArray[1].indexOf(",");
                    if (xpos > 0) {
                        String[] cityArray = addressArray[1].split(",");
                        city = cityArray[0];
                        break;
                    }
                    if (xpos == -1) {
                        if (addressArray[2].indexOf(",") > 0) {
                            String[] cityArray = addressArray[2].split(",");
                            city = cityArray[0];
                            break;
                        }
                        // This line holds an HTML entity for the apostrophe, so it is replaced
                        // with fixed text and the city comes out as "St. Mary's".
                        if (addressArray[1].indexOf("St. Mary&rsquo;s") != -1) {
                            addressArray[1] = "St. Mary's, PA 15857";
                        }
                        String[] cityArray = addressArray[1].split(",");
                        city = cityArray[0];
                    }
                    break;
                // Four lines: the third line when it has a comma past index 0, otherwise the
                // second line.
                case 4: {
                    String[] cityArray;
                    if (addressArray[2].indexOf(",") > 0) {
                        cityArray = addressArray[2].split(",");
                    } else {
                        cityArray = addressArray[1].split(",");
                    }
                    city = cityArray[0];
                    break;
                }
                // Five lines: the fourth line up to its comma, or, when it has no comma, the first
                // space-separated word of the second line; a comma at index 0 leaves city empty.
                case 5:
                    xpos = addressArray[3].indexOf(",");
                    if (xpos > 0) {
                        String[] cityArray = addressArray[3].split(",");
                        city = cityArray[0];
                        break;
                    }
                    if (xpos == -1) {
                        String[] cityArray = addressArray[1].split(" ");
                        city = cityArray[0];
                    }
                    break;
                default:
                    break;
            }
            return city;
        }

        /**
         * Returns null with no parameter, on an I/O error, on an empty body or on JSON that does
         * not parse, and onPostExecute then leaves the list as it was; otherwise it returns the
         * parsed dealers.
         */
        protected List<DealerItem> doInBackground(String... params) {
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            int numDays = 7;
            if (params.length == 0) {
                return null;
            }
            try {
                Uri builtUri = Uri.parse("http://dealers.example/dealer-app.php?").buildUpon().appendQueryParameter("line", params[0]).build();
                URL url = new URL(builtUri.toString());
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();
                InputStream inputStream = urlConnection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                if (inputStream == null) {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            Log.e(this.LOG_TAG, "Error closing stream", e);
                        }
                    }
                    return null;
                }
                reader = new BufferedReader(new InputStreamReader(inputStream));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine strips line ends, so one is put back; the JSON parser ignores them.
                    buffer.append(line + "\n");
                }
                if (buffer.length() == 0) {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e2) {
                            Log.e(this.LOG_TAG, "Error closing stream", e2);
                        }
                    }
                    return null;
                }
                // The connection and reader are closed before parsing, so the parse path needs no
                // cleanup of its own.
                String dealersJsonStr = buffer.toString();
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e3) {
                        Log.e(this.LOG_TAG, "Error closing stream", e3);
                    }
                }
                try {
                    return getDealerDataFromJson(dealersJsonStr, numDays);
                } catch (JSONException e4) {
                    Log.e(this.LOG_TAG, e4.getMessage(), e4);
                    e4.printStackTrace();
                    return null;
                }
            } catch (IOException e5) {
                Log.e(this.LOG_TAG, "Error ", e5);
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e6) {
                        Log.e(this.LOG_TAG, "Error closing stream", e6);
                    }
                }
                return null;
            } catch (Throwable th) {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e7) {
                        Log.e(this.LOG_TAG, "Error closing stream", e7);
                    }
                }
                throw th;
            }
        }

        /**
         * Runs on the UI thread. The fetched list replaces what the adapter showed, so each dealer
         * shows once however often the screen fetches. Headers in DealerAdapter appear once per
         * state only if DealerItem's ordering leaves equal states adjacent.
         */
        protected void onPostExecute(List<DealerItem> dealers) {
            if (dealers != null) {
                Collections.sort(dealers);
                DealerActivityFragment.this.mDealerAdapter.clear();
                for (int i = 0; dealers.size() > i; i++) {
                    DealerActivityFragment.this.mDealerAdapter.add(dealers.get(i));
                }
            }
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dealer, container, false);
        // Created here with an empty list; onStart runs after onCreateView, so the adapter exists
        // before FetchDealerTask can post results to it.
        this.mDealerAdapter = new DealerAdapter(getActivity(), R.layout.list_item_dealers, new ArrayList<DealerItem>());
        ((ListView) rootView.findViewById(R.id.listView_dealers)).setAdapter(this.mDealerAdapter);
        ((ListView) rootView.findViewById(R.id.listView_dealers)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the name, the raw HTML address, the website, the email and the product
                // codes are passed; the detail screen turns the address's HTML line breaks into
                // text line breaks.
                DealerItem dealerItem = (DealerItem) parent.getItemAtPosition(position);
                Intent intent = new Intent(DealerActivityFragment.this.getActivity(), DealerDetailActivity.class);
                intent.putExtra("name", dealerItem.getName());
                intent.putExtra("address", dealerItem.getAddress());
                intent.putExtra("website", dealerItem.getWebsite());
                intent.putExtra("email", dealerItem.getEmail());
                intent.putExtra("products", dealerItem.getProducts());
                DealerActivityFragment.this.startActivity(intent);
            }
        });
        return rootView;
    }

    private void updateDealers() {
        // A new task is created on each call because an AsyncTask can be executed only once; "4"
        // is sent as the line query parameter.
        new FetchDealerTask().execute("4");
    }

    /**
     * Refetches on every start, including on return from the detail screen, so the list reflects
     * the latest response.
     */
    public void onStart() {
        super.onStart();
        updateDealers();
    }
}
