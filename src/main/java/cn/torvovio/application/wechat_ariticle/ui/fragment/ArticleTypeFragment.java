/*
 * Lists the category tree from TypeListTask through ArticleTypeAdapter. initListeners starts the
 * first load. applyResult replaces the types list with the parsed categories, prunes entries that
 * cannot be shown, and notifies the adapter. A new load cancels an unfinished one, and detaching
 * cancels the running request so its result is never delivered.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import android.text.TextUtils;
import android.widget.ListView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.Result_ArticleType;
import cn.torvovio.application.wechat_ariticle.model.result.type.ArticleType;
import cn.torvovio.application.wechat_ariticle.ui.adapter.ArticleTypeAdapter;
import cn.torvovio.framework.fragment.BaseFragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ArticleTypeFragment extends BaseFragment {

    private ListView listView;
    private ArticleTypeAdapter adapter;
    private TypeListTask loadTask;

    Gson gson;

    private List<ArticleType> types = new ArrayList<>();

    /**
     * Reached only for a successful parse. A null category list keeps the current types on screen.
     */
    void applyResult(Result_ArticleType taskResult) {
        if (taskResult != null && taskResult.getArticleAllList() != null) {
            types.clear();
            types.addAll(taskResult.getArticleAllList());
            // Pruning happens before notifyDataSetChanged, so the adapter only ever sees complete
            // entries.
            removeEmptyTypes();
            adapter.notifyDataSetChanged();
        }
    }

    private void loadTypes() {
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
        loadTask = new TypeListTask(this);
        loadTask.execute();
    }

    // Drops types without id, name or children, and child types without id or name.
    private void removeEmptyTypes() {
        if (types != null) {
            // Entries are collected first and removed after the loop, because removing from a list
            // during a for-each over it throws ConcurrentModificationException.
            List<ArticleType> emptyTypes = new ArrayList<>();
            for (ArticleType articleType : types) {
                if (articleType == null || TextUtils.isEmpty(articleType.getId()) || TextUtils.isEmpty(articleType.getName())) {
                    emptyTypes.add(articleType);
                    continue;
                }
                // A null child list drops the whole type, but an empty list passes. For example, a
                // type with id and name and children [valid, nameless] keeps only the valid child,
                // while the same type with no child list is removed.
                if (articleType.getChildList() == null) {
                    emptyTypes.add(articleType);
                    continue;
                }
                List<ArticleType> subEmptyList = new ArrayList<>();
                for (ArticleType subType : articleType.getChildList()) {
                    if (subType == null || TextUtils.isEmpty(subType.getId()) || TextUtils.isEmpty(subType.getName())) {
                        subEmptyList.add(subType);
                    }
                }
                articleType.getChildList().removeAll(subEmptyList);
            }
            types.removeAll(emptyTypes);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weixin_num_type_list;
    }

    @Override
    protected void initViews() {
        listView = (ListView) findView(R.id.lv);
    }

    @Override
    protected void initData() {
        adapter = new ArticleTypeAdapter(getActivity(),types);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // gson must exist before loadTypes, because TypeListTask parses with fragment.gson.
        gson = new Gson();
        loadTypes();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After cancellation onPostExecute is not called, so nothing touches this fragment once it
        // has left its activity.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

}
