package com.ixtatia.mall.ui.cart.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixtatia.mall.ui.cart.adapter.GoodsSortListAdapter;
import com.ixtatia.mall.ui.cart.bean.GoodsSortListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of GoodsSortActivity: the goods of a category in two columns. Scrolling to the last
 * row asks the listener for the next page once, until setIsLoad(false) clears the request.
 */
public class GoodsSortView extends RecyclerView {

    private GoodsSortListAdapter adapter;
    private OnItemLoadListener listener;
    /**
     * More pages remain on the server.
     */
    private boolean canLoad;
    /**
     * A next-page request is out.
     */
    private boolean isLoad;

    public GoodsSortView(Context context) {
        super(context);
        // The adapter's span lookup needs the grid manager before the adapter is attached.
        setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new GoodsSortListAdapter(context);
        adapter.setClickListener(this::onItemClicked);
        setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                loadMoreAtEnd();
            }
        });
    }

    public void setOnItemLoadListener(OnItemLoadListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter takes "all loaded", the inverse of canLoad.
     */
    public void setGoodsList(GoodsSortListBean bean, boolean canLoad) {
        this.canLoad = canLoad;
        adapter.setData(rowsOf(bean), !canLoad);
    }

    public void addGoodsList(GoodsSortListBean bean, boolean canLoad) {
        this.canLoad = canLoad;
        adapter.appendData(rowsOf(bean), !canLoad);
    }

    public void setIsLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    // a new list, since appendData adds into the list given to setData
    private static List<GoodsSortListBean.DataBean.RowsBean> rowsOf(GoodsSortListBean bean) {
        List<GoodsSortListBean.DataBean.RowsBean> rows = new ArrayList<>();
        if (bean != null && bean.getData() != null && bean.getData().getRows() != null) {
            rows.addAll(bean.getData().getRows());
        }
        return rows;
    }

    private void loadMoreAtEnd() {
        GridLayoutManager manager = (GridLayoutManager) getLayoutManager();
        if (isLoad || !canLoad || listener == null || adapter.getItemCount() == 0) {
            return;
        }
        if (manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            isLoad = true;
            listener.onLoadMore();
        }
    }

    private void onItemClicked(GoodsSortListBean.DataBean.RowsBean rowsBean) {
        if (listener != null) {
            listener.onItemClicked(rowsBean);
        }
    }

    public interface OnItemLoadListener {
        void onLoadMore();

        void onItemClicked(GoodsSortListBean.DataBean.RowsBean rowsBean);
    }
}
