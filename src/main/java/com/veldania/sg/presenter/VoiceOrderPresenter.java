/*
 * Turns a held-to-talk clip into an order. recognise uploads the clip, keeps its address and
 * length, recognises the words and looks for the first category whose name they contain; without a
 * match, the view gets the list to choose from, and its choice comes back through chooseCategory.
 * chooseCategory finds the nearest store of that category and, once an address is known, hands
 * everything to the view, which sends the order with sendOrder. The address is fetched once and
 * then kept, or set from the view's choice.
 */
package com.veldania.sg.presenter;

import com.google.gson.reflect.TypeToken;
import com.kikis.commnlibrary.utils.ResUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.bean.CategoryBean;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.contract.VoiceOrderContract;
import com.veldania.sg.stub.SpeechRecognizer;
import com.veldania.sg.utils.LocationUtils;

import java.io.File;
import java.util.List;

/**
 * The client home's voice order: upload, recognition, the nearest store of the category, the
 * address nearest the client, and the order with the clip as its demand.
 */
public class VoiceOrderPresenter extends AppPresenter<VoiceOrderContract.View> implements VoiceOrderContract.Presenter {
    private List<CategoryBean> categories;
    private AddressBean address;
    private String clip;
    private int duration;

    @Override
    public void recognise(File file, int duration) {
        upload(file, url -> {
            clip = url;
            this.duration = duration;
            // Recognition reads the local file, not the uploaded one.
            String words = SpeechRecognizer.recognize(file);
            request("category/list", params(), new TypeToken<List<CategoryBean>>() {
            }.getType(), (List<CategoryBean> list) -> {
                categories = list;
                // List order decides ties: if the words contain both of two names, the earlier
                // category wins.
                for (CategoryBean category : list) {
                    if (words != null && words.contains(category.getName())) {
                        chooseCategory(category);
                        return;
                    }
                }
                getView().onUnidentified(list);
            });
        });
    }

    @Override
    public void chooseCategory(CategoryBean category) {
        // Page 1 with size 1 asks for just the nearest store.
        request("store/nearby", params("latitude", LocationUtils.getLatitude(), "longitude", LocationUtils.getLongitude(),
                "categoryId", category.getId(), "page", 1, "size", 1), new TypeToken<List<StoreBean>>() {
        }.getType(), (List<StoreBean> stores) -> {
            if (stores.isEmpty()) {
                getView().onMessage(ResUtils.getString(R.string.no_store_of_category));
            } else if (address != null) {
                getView().onVoiceOrder(stores.get(0), categories, address, clip, duration);
            } else {
                request("address/list", params("latitude", LocationUtils.getLatitude(), "longitude", LocationUtils.getLongitude()),
                        new TypeToken<List<AddressBean>>() {
                        }.getType(), (List<AddressBean> addresses) -> {
                            // With no saved address an empty AddressBean is used, so the view
                            // still gets an order to show.
                            address = addresses.isEmpty() ? new AddressBean() : addresses.get(0);
                            getView().onVoiceOrder(stores.get(0), categories, address, clip, duration);
                        });
            }
        });
    }

    @Override
    public void getAddresses() {
        request("address/list", params(), new TypeToken<List<AddressBean>>() {
        }.getType(), (List<AddressBean> addresses) -> getView().showAddresses(addresses));
    }

    @Override
    public void setAddress(AddressBean address) {
        this.address = address;
    }

    @Override
    public void sendOrder(StoreBean store) {
        // This needs an address from chooseCategory or setAddress first.
        request("order/create", params("storeId", store.getId(), "addressId", address.getId(), "voice", clip, "voiceSize", duration),
                Long.class, (Long orderId) -> {
                    getView().onMessage(ResUtils.getString(R.string.order_sent));
                    getView().onOrderSent(orderId);
                });
    }
}
