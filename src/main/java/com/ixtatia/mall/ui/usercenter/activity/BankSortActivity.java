/*
 * Lets the user reorder bound bank cards by dragging and saves the new order when leaving.
 * loadBanks asks the presenter for the cards. showBankList sorts a received list by each card's
 * sort value, stores it and hands it to the adapter. An ItemTouchHelper swaps entries in bankList
 * as rows move. Drags start only when the adapter calls onStartDrag, because long-press dragging
 * is turned off. Leaving through the back key or the back icon renumbers the cards 1, 2, 3… in
 * their current order and sends them to the presenter.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.callback.StartDragListener;
import com.ixtatia.mall.ui.usercenter.adapter.BankSortAdapter;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.presenter.BankSortPresenter;
import com.ixtatia.mall.widget.DividerLine;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 银行卡排序页面
 */
@Route(path = "/usercenter/BankSortActivity")
public class BankSortActivity  extends BaseActivity<BankSortPresenter> implements StartDragListener {

    @BindView(R.id.list_bank)
    RecyclerView mListBank;

    private BankSortAdapter adapter;
    /**
     * Recomputed on every getMovementFlags call rather than set once.
     */
    private int dragFlags,swipeFlags;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Null until showBankList runs. Both onMove and saveSort work on this list.
     */
    private List<BindInfoEntity.DataBean> bankList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_sort;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    @Override
    protected void initView() {
        loadBanks();
        adapter = new BankSortAdapter(this);
        mListBank.setLayoutManager(new LinearLayoutManager(this));
        mListBank.setAdapter(adapter);
        adapter.setDragListener(this);
        // Draws an opaque light-grey divider between rows.
        DividerLine dividerLine = new DividerLine(1,this);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        mListBank.addItemDecoration(dividerLine);
        initItemTouchHelper();
    }

    private void initItemTouchHelper(){
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // initView sets a LinearLayoutManager, so the else branch applies here: vertical
                // dragging only, with no swiping.
                if (mListBank.getLayoutManager() instanceof GridLayoutManager) {
                    // 设置拖拽方向
                    //上下左右
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    //不支持侧滑
                    swipeFlags = 0;

                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipeFlags = 0;
                }
                return makeMovementFlags(dragFlags,swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int from = source.getAdapterPosition();//拿到拖动事件开始时的position
                int to = target.getAdapterPosition();
                // Each call swaps two positions. Dragging the first of [A, B, C] down two rows
                // takes two calls, 0↔1 and then 1↔2, which leaves [B, C, A].
                Collections.swap(bankList, from, to);
                // The move is reported after the swap so the row animation matches the reordered
                // list.
                adapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                //是否支持长按拖拽  默认为true
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                //改变背景色
                if(actionState != ItemTouchHelper.ACTION_STATE_IDLE)
                    viewHolder.itemView.setBackgroundResource(R.mipmap.marketitemmovebj);
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0xFFFFFFFF);
            }
        });
        itemTouchHelper.attachToRecyclerView(mListBank);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked() {
        saveSort();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key saves the order before finishing, the same as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveSort();
            finish();
        }
        return false;
    }

    /**
     * Numbers cards from 1 in list order, so [C, A, B] get sort values 1, 2 and 3. Nothing is sent
     * when no list has arrived yet.
     */
    private void saveSort(){
        int sort;
        if(bankList != null){
            sort = 0;
            for(BindInfoEntity.DataBean bank : bankList){
                sort += 1;
                bank.setSort(sort);
            }
            mPresenter.sortBankCards(bankList);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter through StartDragListener, usually from a drag handle, to begin a
        // drag on that row.
        itemTouchHelper.startDrag(viewHolder);
    }

    public void loadBanks(){
        mPresenter.loadBindInfo();
    }

    public void showBankList(List<BindInfoEntity.DataBean> bankList){
        // Sorts the passed list in place in ascending sort order, so values 3, 1, 2 become 1, 2,
        // 3.
        Collections.sort(bankList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareBanks((BindInfoEntity.DataBean) o1,(BindInfoEntity.DataBean) o2);
            }

            public int compareBanks(BindInfoEntity.DataBean o1,BindInfoEntity.DataBean o2){
                return o1.getSort() - o2.getSort();
            }
        });
        // The sorted list is kept so that drags and saveSort act on the order being displayed.
        this.bankList = bankList;
        adapter.setBanks(bankList);
    }
}
