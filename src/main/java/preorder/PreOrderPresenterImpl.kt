package preorder

/** The pre-order screen's presenter: the navigator bound as preOrderNavigatorProvider. */
typealias PreOrderPresenterImpl = app.preorder2.PreOrderNavigator
