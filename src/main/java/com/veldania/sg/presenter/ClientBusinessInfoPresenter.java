package com.veldania.sg.presenter;

import com.google.gson.reflect.TypeToken;
import com.kikis.commnlibrary.utils.ResUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.CommonlyUsedStoreBean;
import com.veldania.sg.contract.ClientBusinessInfoContract;

import java.util.List;

/**
 * The commonly used stores with their distances from the client, and taking one off.
 */
public class ClientBusinessInfoPresenter extends AppPresenter<ClientBusinessInfoContract.View2> implements ClientBusinessInfoContract.Presenter {
    @Override
    public void getCommonlyUsedStoreList() {
        request("store/favourites", params("latitude", ResUtils.getString(R.string.location_latitude), "longitude", ResUtils.getString(R.string.location_longitude)),
                new TypeToken<List<CommonlyUsedStoreBean>>() {
                }.getType(), (List<CommonlyUsedStoreBean> list) -> getView().onResult(list));
    }

    @Override
    public void removeCommonlyUsedStore(String id, int position) {
        request("store/favourite/remove", params("id", id), null, data -> getView().onSucceed(position));
    }
}
