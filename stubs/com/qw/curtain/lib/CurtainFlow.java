// Stand-in for Curtain's CurtainFlow (com.qw.curtain.lib), written from this app's callers: shows
// the guides registered by id one after another in ascending id order; each shown step is passed
// to the callback's onProcess, push moves on, finish (or Back) ends the flow with onFinish.
package com.qw.curtain.lib;

import android.view.View;

import com.qw.curtain.lib.flow.CurtainFlowInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CurtainFlow extends CurtainFlowInterface {

    public interface CallBack {
        void onProcess(int currentId, CurtainFlowInterface curtainFlow);

        void onFinish();
    }

    public static class Builder {
        private final TreeMap<Integer, Curtain> steps = new TreeMap<>();

        public Builder with(int id, Curtain curtain) {
            steps.put(id, curtain);
            return this;
        }

        public CurtainFlow create() {
            return new CurtainFlow(new ArrayList<>(steps.entrySet()));
        }
    }

    private final List<Map.Entry<Integer, Curtain>> steps;
    private int index = -1;
    private CallBack callBack;
    private boolean finished;

    private CurtainFlow(List<Map.Entry<Integer, Curtain>> steps) {
        this.steps = steps;
    }

    public void start(CallBack callBack) {
        this.callBack = callBack;
        index = -1;
        finished = false;
        showNext();
    }

    @Override
    public void push() {
        Curtain current = current();
        showNext();
        if (current != null) current.dismissGuide();
    }

    @Override
    public void finish() {
        if (finished) return;
        finished = true;
        Curtain current = current();
        index = steps.size();
        if (current != null) current.dismissGuide();
        if (callBack != null) callBack.onFinish();
    }

    @Override
    protected View findInCurrent(int id) {
        Curtain current = current();
        return current == null ? null : current.findViewByIdInTopView(id);
    }

    private Curtain current() {
        return index >= 0 && index < steps.size() ? steps.get(index).getValue() : null;
    }

    private void showNext() {
        if (finished) return;
        index++;
        if (index >= steps.size()) {
            finish();
            return;
        }
        final Map.Entry<Integer, Curtain> step = steps.get(index);
        final int stepIndex = index;
        step.getValue().setCallBack(new Curtain.CallBack() {
            @Override
            public void onShow(IGuide guide) {
                if (callBack != null) callBack.onProcess(step.getKey(), CurtainFlow.this);
            }

            @Override
            public void onDismiss(IGuide guide) {
                // Dismissed by Back rather than by push or finish: the flow ends.
                if (index == stepIndex) finish();
            }
        });
        step.getValue().show();
    }
}
