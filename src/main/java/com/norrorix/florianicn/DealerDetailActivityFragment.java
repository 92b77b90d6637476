/*
 * Shows one dealer's details from the extras of the intent that started the activity: name,
 * address, website, email and a product list. The address arrives with HTML line breaks and is
 * rewritten into \r\n lines. The comma-separated product codes become one product name per line.
 * The "address" and "products" extras must be present, since both are used without a null check.
 */
package com.norrorix.florianicn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DealerDetailActivityFragment extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dealer_detail, container, false);
        String name = getActivity().getIntent().getStringExtra("name");
        String address = getActivity().getIntent().getStringExtra("address");
        // Order matters: the "<br />" forms next to "\r\n" are replaced before a bare "<br />".
        // Otherwise "A<br />\r\nB" would become "A\r\n\r\nB" instead of "A\r\nB".
        address = address.replace("<br /> \r\n", "\r\n");
        address = address.replace("<br />\r\n", "\r\n");
        address = address.replace("\r\n<br />", "\r\n");
        address = address.replace("<br />", "\r\n");
        // The "<br>" form likewise goes before its bare form, so "A<br>\r\nB" becomes "A\r\nB".
        address = address.replace("<br>\r\n", "\r\n");
        address = address.replace("<br>", "\r\n");
        String website = getActivity().getIntent().getStringExtra("website");
        String email = getActivity().getIntent().getStringExtra("email");
        String products = getActivity().getIntent().getStringExtra("products");
        String productList = "";
        // Codes are matched exactly, so "1,4" gives two lines, while "1, 4" gives only the first
        // because " 4" matches no case. Unknown codes are skipped. Each name ends with \r\n, which
        // leaves a trailing line break.
        for (String product : products.split(",")) {
            switch (product) {
                case "1":
                    productList = productList + "Floriani Software" + "\r\n";
                    break;
                case "2":
                    productList = productList + "Floriani Stabilizers" + "\r\n";
                    break;
                case "3":
                    productList = productList + "Floriani Thread" + "\r\n";
                    break;
                case "4":
                    productList = productList + "Floriani Chrome Needles" + "\r\n";
                    break;
                case "5":
                    productList = productList + "Jenny Haskins Software" + "\r\n";
                    break;
                case "6":
                    productList = productList + "Jenny Haskins Stabilizers" + "\r\n";
                    break;
                case "7":
                    productList = productList + "Jenny Haskins Thread" + "\r\n";
                    break;
            }
        }
        TextView textName = (TextView) rootView.findViewById(R.id.textName);
        textName.setText(name);
        TextView textAddress = (TextView) rootView.findViewById(R.id.textAddress);
        textAddress.setText(address);
        TextView textWebsite = (TextView) rootView.findViewById(R.id.textWebsite);
        textWebsite.setText(website);
        TextView textEmail = (TextView) rootView.findViewById(R.id.textEmail);
        textEmail.setText(email);
        TextView textProducts = (TextView) rootView.findViewById(R.id.textProducts);
        textProducts.setText(productList);
        return rootView;
    }
}
