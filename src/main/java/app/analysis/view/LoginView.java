package app.analysis.view;

/**
 * LoginPresenter 的界面
 */
public interface LoginView {
}
