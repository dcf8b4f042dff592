/*
 * Turns pre-order data (menus, time slots, locations, filters, basket state) into the values and
 * subject updates that the OC2 pre-order flow's reactive pipeline needs. One class serves many
 * callbacks: the `action` code passed to the constructor picks the branch that `invoke(value)`
 * runs. Several branches (19 and 22) build requests and attach new instances of this class with
 * other codes as their success and error handlers, which push results into `model`'s subjects.
 * Most branches read or write state held on the shared `PreOrderUseCase`, such as its subjects,
 * basket manager, subscriptions and configuration, so the order in which those subjects emit
 * drives what each callback sees. `mapMenu` does the heavy work of turning a raw `MenuV4` into
 * sorted, grouped category lists.
 */
package app.order

import android.graphics.Color
import app.api.ApiErrorTransformer
import app.api.MenuApi
import app.api.ResponseUnwrapper
import app.checkin.LoadingManager
import basket.BasketProduct
import app.menu.MenuComparators
import app.menu.NutritionEntry
import app.menu.NutritionGroup
import app.order.ItemType as FilterType
import app.order.MenuCategoryGroup as CategoryGroup
import app.order.MenuFilterGroup as MenuFilter
import app.util.NumberFormatter
import app.view.Optional
import app.util.RxUtils
import app.util.hasSameItems
import app.util.parseDoubleOrNull
import app.util.toArrayList
import app.util.toDoubleOrZero
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.data.model.PersistableMenuFilter
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.menu.MenuV4
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.menu.TagCategory
import com.dorvono.peppersdk.model.order.OrderType
import com.dorvono.peppersdk.model.timeslot.TimeSlotModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale

/**
 * Callbacks of the OC2 pre-order flow; [action] selects which one this instance runs.
 */
class PreOrderOc2Handler(
    private val model: PreOrderUseCase,
    private val action: Int
) : (Any?) -> Any? {

    /**
     * Builds one `MenuCategoryWithProducts` per menu category, sorted by
     * `MenuComparators.CATEGORIES`. Each product becomes a `BasketProduct` with resolved
     * modifiers, nutrition, tags, allergens and colours, and products that share a group id are
     * merged. Categories left with no products are dropped from the result. A `ClassCastException`
     * follows if `value` is not a `MenuV4`.
     */
    private fun mapMenu(value: Any?): ArrayList<MenuCategoryWithProducts> {
        val menu = value as MenuV4
        val configDataManager = model.configDataManager
        // resolved modifiers, keyed by "categoryId^modifierId"
        val modifierCache = LinkedHashMap<String, ProductModifier>()
        // When a category sets `isFilterUnavailable`, its unavailable products are removed before
        // sorting. Otherwise every product is kept, whatever its availability.
        val mapped = menu.categories.sortedWith(MenuComparators.CATEGORIES).map { category ->
            val products = category.products
                .filter { !(category.isFilterUnavailable && !it.isAvailable) }
                .sortedWith(MenuComparators.PRODUCTS)
                .map { product ->
                    val modifierIds = product.modifierIds
                    // Each modifier id on the product is resolved against the modifiers of the
                    // product's own category. Ids that match no modifier are dropped by
                    // `mapNotNull`.
                    val realModifiers: List<ProductModifier> = if (modifierIds.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        modifierIds.mapNotNull { id ->
                            var modifier = modifierCache[category.id + "^" + id]
                            // The cache is keyed per category, so products in the same category
                            // that reference the same modifier id share one prepared
                            // `ProductModifier` instance and its resolution work.
                            if (modifier == null) {
                                val source = category.modifiers.firstOrNull { it.id == id }
                                modifier = if (source == null) {
                                    null
                                } else {
                                    // The modifier is a copy built from the category's definition,
                                    // and the options and products are sorted before they are
                                    // resolved.
                                    ProductModifier(source).apply {
                                        options.sort()
                                        products.sort()
                                        val deletedProducts = ArrayList<String>()
                                        // Each modifier product is resolved against the full menu.
                                        // A blank `categoryId` searches every category in menu
                                        // order. A plain id searches only that category. A `!`
                                        // prefix searches every other category, so `!drinks` skips
                                        // a category with id `drinks`.
                                        for (item in products) {
                                            var candidates = menu.categories.asSequence()
                                            val categoryId = item.categoryId
                                            if (!categoryId.isNullOrBlank()) {
                                                // a leading '!' excludes the category instead of selecting it
                                                candidates = if (item.categoryId.startsWith('!')) {
                                                    val excludedId = item.categoryId.substring(1)
                                                    candidates.filter { it.id != excludedId }
                                                } else {
                                                    candidates.filter { it.id == item.categoryId }
                                                }
                                            }
                                            // Only the first candidate category that holds a
                                            // product with the same id is used; `break` stops the
                                            // search there.
                                            var found = false
                                            for (candidate in candidates) {
                                                val menuProduct = candidate.products.firstOrNull { it.id == item.id }
                                                    ?: continue
                                                // The item's own title and image win when they are
                                                // set. Price, category id, availability and age
                                                // restriction always come from the matched menu
                                                // product. Calories use the item's nutrition first
                                                // and fall back to the menu product's.
                                                item.setTitle(item.title ?: menuProduct.title)
                                                item.setPrice(menuProduct.price)
                                                item.setImage(item.image ?: menuProduct.image ?: menuProduct.fallbackImage)
                                                item.setCategoryId(candidate.id)
                                                item.setAvailable(menuProduct.isAvailable)
                                                item.setAgeRestriction(menuProduct.ageRestriction)
                                                item.calories = MenuMapper.caloriesPart(
                                                    item.nutrition ?: menuProduct.nutrition,
                                                    configDataManager
                                                )
                                                item.prepare()
                                                found = true
                                                break
                                            }
                                            // Items with no match anywhere in the candidate
                                            // categories are recorded by id so they can be
                                            // excluded from the products and the selected product
                                            // ids below.
                                            if (!found) {
                                                deletedProducts.add(item.id)
                                            }
                                        }

                                        for (option in options) {
                                            option.calories = MenuMapper.caloriesPart(option.nutrition, configDataManager)
                                            option.prepare()
                                        }

                                        // A required modifier counts as auto-applied when its only
                                        // product, or its only option, is already selected. This
                                        // is evaluated on the lists as they stand before the
                                        // availability filtering below.
                                        autoApplied = isRequired &&
                                            (products.size == 1 && products[0].isSelected ||
                                                options.size == 1 && options[0].isSelected)

                                        // Only available options are kept. Products must be both
                                        // available and resolved against the menu.
                                        setOptions(options.filter { it.isAvailable })
                                        setProducts(products.filter { it.isAvailable && !deletedProducts.contains(it.id) })
                                        // The selected ids are the selected entries followed by
                                        // `defaultSelectionIds`, so an id can appear twice when a
                                        // default is also marked selected.
                                        setSelectedOptionIds(
                                            (options.filter { it.isSelected }.map { it.id } + defaultSelectionIds)
                                                .toMutableList()
                                        )
                                        selectedProductIds =
                                            (products.filter { it.isSelected && !deletedProducts.contains(it.id) }
                                                .map { it.id } + defaultSelectionIds)
                                                .toMutableList()
                                    }
                                }
                                // The cache entry is written under the same
                                // `categoryId^modifierId` form that is read above. Lookups that
                                // found nothing are not cached and are repeated for each product.
                                if (modifier != null) {
                                    modifierCache[category.id + "^" + modifier.id] = modifier
                                }
                            }
                            // The empty-modifier filter runs after caching. A modifier left with
                            // no available options or products is still cached, but no product
                            // receives it.
                            modifier
                        }.filter { it.options.isNotEmpty() || it.products.isNotEmpty() }.toList()
                    }

                    val image = product.image
                    // A missing or blank image falls back to `fallbackImage` when the tenant's
                    // `useFallbackImage` setting is true or absent. Otherwise the blank value is
                    // kept as it is.
                    val displayImage = if (image.isNullOrBlank()) {
                        if (configDataManager.tenantSettings?.menuSettings?.useFallbackImage ?: true) {
                            product.fallbackImage
                        } else {
                            product.image
                        }
                    } else {
                        product.image
                    }

                    val nutrition = product.nutrition
                    // Nutrition groups are null when the product has no nutrition data. Otherwise
                    // every group is copied, with the tenant's calories nutrient adjusted for
                    // auto-applied modifiers.
                    val nutritionGroups: ArrayList<NutritionGroup>? = if (nutrition.isNullOrEmpty()) {
                        null
                    } else {
                        // The calories of every product and option in each auto-applied modifier
                        // are summed. Non-auto-applied modifiers add 0, and missing or unparsable
                        // calorie values count as 0.
                        var selectedModifiersCalories = 0.0
                        for (modifier in realModifiers) {
                            selectedModifiersCalories += if (modifier.autoApplied) {
                                var productCalories = 0.0
                                for (item in modifier.products) {
                                    productCalories += item.calories?.value?.toDoubleOrZero() ?: 0.0
                                }
                                var optionCalories = 0.0
                                for (option in modifier.options) {
                                    optionCalories += option.calories?.value?.toDoubleOrZero() ?: 0.0
                                }
                                productCalories + optionCalories
                            } else {
                                0.0
                            }
                        }
                        // Without a configured `caloriesNutrient`, no entry is treated as
                        // calories, and every entry is copied unchanged with its flag set to
                        // false.
                        val caloriesNutrient = configDataManager.tenantSettings?.menuSettings?.caloriesNutrient
                        val hasCaloriesNutrient = !caloriesNutrient.isNullOrBlank()
                        val groups = ArrayList<NutritionGroup>()
                        for (group in nutrition) {
                            val entries = ArrayList<NutritionEntry>()
                            for (entry in group.values) {
                                // The calories entry is matched by nutrient name, ignoring case.
                                // Its value becomes the base plus modifier calories and the
                                // localized unit, and the entry is flagged true. For example, a
                                // base of `250` with an auto-applied 120-calorie product becomes
                                // 370 formatted by `NumberFormatter` plus the unit name.
                                val mappedEntry = if (hasCaloriesNutrient &&
                                    entry.nutrient.equals(caloriesNutrient, ignoreCase = true)
                                ) {
                                    // A calories value that cannot be parsed as a number yields
                                    // null, and that entry is left out of the group entirely.
                                    val calories = entry.value.parseDoubleOrNull()
                                    if (calories != null) {
                                        NutritionEntry(
                                            entry.nutrient,
                                            "${NumberFormatter.format(calories + selectedModifiersCalories, 3)} " +
                                                configDataManager.context.getString(R.string.nutrition_calories_unit_name),
                                            true
                                        )
                                    } else {
                                        null
                                    }
                                } else {
                                    NutritionEntry(entry.nutrient, entry.value, false)
                                }
                                if (mappedEntry != null) {
                                    entries.add(mappedEntry)
                                }
                            }
                            groups.add(NutritionGroup(group.title, entries))
                        }
                        groups
                    }

                    // Tag categories are null when the menu defines none or the product has no tag
                    // ids. Otherwise they are the menu's tag categories cut down to the product's
                    // tags.
                    val tagCategoryList = menu.options?.tagCategories
                    val tagCategories = if (tagCategoryList == null) {
                        null
                    } else {
                        val tagIds = product.tagIds
                        if (tagIds.isNullOrEmpty()) {
                            null
                        } else {
                            // tag ids look like "<categoryId>.<tagId>" or "<categoryId>/<tagId>"
                            val tagMap = Hashtable<String, HashSet<String>>()
                            for (tag in tagIds) {
                                // Each tag id is split on `.` or `/` into a category part and a
                                // tag part, so `diet.vegan` and `diet/vegan` both add `vegan`
                                // under `diet`. Trailing empty pieces are removed by
                                // `dropLastWhile`.
                                val parts = Regex("[./]").split(tag).dropLastWhile { it.isEmpty() }
                                // Tags for a category already in the map are added to its existing
                                // set, so tag ids that repeat collapse into one entry.
                                if (tagMap.containsKey(parts[0])) {
                                    tagMap[parts[0]]?.add(parts[1])
                                    continue
                                }
                                val set = HashSet<String>()
                                set.add(parts[1])
                                tagMap[parts[0]] = set
                            }
                            // For each category collected from the product, the menu's matching
                            // tag category is narrowed to the product's tags, sorted with
                            // `MenuComparators.TAGS`. Categories that have no match or no
                            // remaining tags are skipped.
                            val result = ArrayList<TagCategory>()
                            for ((categoryId, selectedTags) in tagMap) {
                                val tagCategory = tagCategoryList.firstOrNull { it.id == categoryId }
                                val tags = tagCategory?.tags
                                    ?.filter { selectedTags.contains(it.id) }
                                    ?.sortedWith(MenuComparators.TAGS)
                                // `withTags` builds the narrowed tag category. The result list is
                                // then sorted with `MenuComparators.TAG_CATEGORIES` because
                                // `Hashtable` iteration order is arbitrary.
                                val filtered = if (tags.isNullOrEmpty()) null else tagCategory?.withTags(tags)
                                if (filtered != null) {
                                    result.add(filtered)
                                }
                            }
                            result.sortedWith(MenuComparators.TAG_CATEGORIES).toArrayList()
                        }
                    }

                    // Three outcomes are kept apart here. Allergens are null when the menu lists
                    // no allergens, and empty when the product has no allergen ids. Otherwise they
                    // are the menu's allergens whose ids the product lists, in menu order.
                    val allergenList = menu.options?.allergens
                    val allergens = if (allergenList == null) {
                        null
                    } else {
                        val allergenIds = product.allergenIds
                        if (allergenIds.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            allergenList.filter { allergenIds.contains(it.id) }.toArrayList()
                        }
                    }

                    // Blank colour strings yield `Int.MIN_VALUE` instead of calling
                    // `Color.parseColor`, which throws `IllegalArgumentException` on strings it
                    // cannot parse.
                    val displayPriceColor = if (product.displayPriceColor.isNullOrBlank()) {
                        Int.MIN_VALUE
                    } else {
                        Color.parseColor(product.displayPriceColor)
                    }
                    val highlightColor = if (product.highlightColor.isNullOrBlank()) {
                        Int.MIN_VALUE
                    } else {
                        Color.parseColor(product.highlightColor)
                    }

                    // The positional arguments must match `BasketProduct`'s constructor order
                    // exactly. The resolved modifiers, nutrition, tags, allergens, image and
                    // colours computed above are passed in here.
                    BasketProduct(
                        product.id,
                        product.title,
                        category.id,
                        category.title,
                        product.price,
                        product.description,
                        product.shortDescription,
                        product.fallbackImage,
                        product.isAvailable && category.isPriceInclusive,
                        product.position,
                        nutritionGroups,
                        tagCategories,
                        realModifiers,
                        product.sku,
                        product.gtin,
                        product.inTransactions,
                        product.ageRestriction,
                        product.disclaimers,
                        null,
                        allergens,
                        displayImage,
                        product.imageCategory,
                        displayPriceColor,
                        highlightColor,
                        product.groupId,
                        product.dynamicImageConfig
                    )
                }

            // products sharing a group id are merged into one entry
            val seenGroups = HashSet<String>()
            // Grouping keeps the sorted order of each group's first member. For example, products
            // `A(g1), B, C(g1)` give `[merge(A, C), B]` before the final sort.
            val grouped = ArrayList<BasketProduct>(products.size)
            for (item in products) {
                val groupId = item.groupId
                // A product whose group was already merged is skipped, so each group id yields
                // exactly one entry.
                if (!groupId.isNullOrBlank() && seenGroups.contains(groupId)) {
                    continue
                }
                if (groupId.isNullOrBlank()) {
                    grouped.add(item)
                    continue
                }
                // `mergeGroup` receives every product in this category that has the same group id,
                // including the current one.
                grouped.add(MenuMapper.mergeGroup(products.filter { groupId == it.groupId }))
                seenGroups.add(groupId)
            }
            // The grouped list is sorted again with `MenuComparators.BASKET_PRODUCTS`, so merged
            // entries take their place by that comparator rather than by insertion order.
            MenuCategoryWithProducts(category, grouped.sortedWith(MenuComparators.BASKET_PRODUCTS))
        }
        // Categories whose products were all filtered out are removed, so callers never receive an
        // empty category.
        return mapped.filterTo(ArrayList()) { it.products.isNotEmpty() }
    }

    /**
     * Reached from `invoke(value)` for any action code not listed there. Action 28 increments the
     * progress counter, treating an empty subject as 0. Every other code starts a fresh
     * order-state observation whose disposable is kept in `slotSubscriptions`.
     */
    fun onSubscribe(disposable: Disposable) {
        when (action) {
            28 -> {
                val progress = model.progressSubject
                progress.onNext((progress.value ?: 0) + 1)
            }
            else -> {
                // The subscription uses empty success and error handlers, so the observation runs
                // only for its side effects.
                val subscriptions = model.slotSubscriptions
                subscriptions.add(model.observeOrderState(true).subscribe({}, {}))
            }
        }
    }

    /**
     * Actions 18 and 21 recover from errors by publishing an empty `MenuV4` and an empty time-slot
     * list, so downstream subscribers keep receiving values. Every other code forwards the error
     * to `model.onError`.
     */
    fun invoke(e: Throwable) {
        when (action) {
            18 -> model.productsSubject.onNext(MenuV4())
            21 -> model.timeSlots.onNext(emptyList())
            else -> model.onError(e)
        }
    }

    /**
     * Handles list-valued results. The list is cast to the element type each action expects, so
     * the wrong list type raises `ClassCastException`.
     */
    fun invoke(list: List<*>) {
        when (action) {
            // When no slot is selected yet, the first window in the list is selected, and an empty
            // list changes nothing. When a slot is already selected, it is replaced only if the
            // new list is exactly the single `NO_SLOTS` window.
            0 -> {
                val slotSubject = model.selectedSlotSubject
                val current = slotSubject.value
                if (current?.value == null) {
                    val first = list.getOrNull(0) as OrderingWindow?
                    if (first != null) {
                        slotSubject.onNext(Optional(first))
                    }
                } else if (list.size == 1 && list.getOrNull(0) == OrderingWindow.NO_SLOTS) {
                    slotSubject.onNext(Optional(list.getOrNull(0)))
                }
            }
            2 -> {
                val storage = model.lastUsedFiltersStorage
                // Only allergen filters are kept, so tag selections are never persisted by this
                // branch. They are stored under the OC2 key as type strings that action 7 reads
                // back.
                val filters = (list as List<SelectedFilter>).filter { it.type == FilterType.ALLERGEN }
                storage.save(filters.map { filter ->
                    val persistableType = when (filter.type) {
                        FilterType.TAG -> "tag"
                        FilterType.ALLERGEN -> "allergen"
                    }
                    PersistableMenuFilter(persistableType, filter.id, filter.entryId)
                }, "selected_menu_filters_oc2_MAPPED")
            }
            // Checks the basket against a newly mapped menu. The state goes `IN_PROGRESS` first,
            // then either an order-state refresh or `RESULT_NO_CHANGES`.
            4 -> {
                val menuProducts = ArrayList<Any?>()
                for (category in list as List<MenuCategoryWithProducts>) {
                    menuProducts.addAll(category.products)
                }
                val idleStateSubject = model.idleStateSubject
                idleStateSubject.onNext(OrderStatus.IN_PROGRESS)
                val basketManager = model.basketManager
                val items = basketManager.items.value
                var basketChanged = false
                if (!items.isNullOrEmpty()) {
                    // A basket item survives only if `BasketMatcher.findProduct` locates it among
                    // every product of every category. The basket is rewritten only when at least
                    // one item was dropped.
                    val validItems = items.filter { BasketMatcher.findProduct(menuProducts, it) != null }
                    if (validItems.size != items.size) {
                        basketManager.items.onNext(validItems.toMutableList())
                        basketChanged = true
                    }
                }
                if (basketChanged) {
                    model.journeyErrors.onNext(PreOrderUseCase.JourneyError.BasketInvalidatedError())
                    model.currentOrder = null
                    // After the basket was invalidated, the current order is cleared and order
                    // state is observed again. Results go to `PreOrderOc2Callback` codes 12 and
                    // 13, and the disposable is kept in `slotSubscriptions`.
                    val onResult = PreOrderOc2Callback(model, 12)
                    val onFailure = PreOrderOc2Callback(model, 13)
                    val disposable = model.observeOrderState(true, true).subscribe(
                        { onResult.invoke(it) },
                        { onFailure.invoke(it) }
                    )
                    model.slotSubscriptions.add(disposable)
                } else {
                    idleStateSubject.onNext(OrderStatus.RESULT_NO_CHANGES)
                }
            }
            // Reconciles the selected menu filters with a new list of available filters. A
            // selection stays valid only if a filter with the same type and id still offers the
            // same entry id.
            7 -> {
                val filters = list as List<MenuFilter>
                val selectedSubject = model.selectedMenuFilters
                val selected = selectedSubject.value
                // With nothing selected, the last-used OC2 filters are restored. An unknown stored
                // type string throws `IllegalArgumentException`, and no stored filters give an
                // empty list.
                if (selected.isNullOrEmpty()) {
                    val lastSelections = model.lastUsedFiltersStorage.lastUsedOC2Filters()?.map { filter ->
                        val type = when (filter.type) {
                            "allergen" -> FilterType.ALLERGEN
                            "tag" -> FilterType.TAG
                            else -> throw IllegalArgumentException("Unknown Filter Type")
                        }
                        SelectedFilter(type, filter.id, filter.value)
                    } ?: emptyList()
                    val validSelections = lastSelections.filter { selection ->
                        filters.any { filter ->
                            filter.type == selection.type && filter.id == selection.id &&
                                filter.entries.any { it.id == selection.entryId }
                        }
                    }
                    // The restored selections are published only when they differ from the current
                    // value, or when the subject held no value at all.
                    if (selected == null || !selected.hasSameItems(validSelections)) {
                        selectedSubject.onNext(validSelections)
                    }
                }
                // Runs after any restore, so selections restored above or already present are
                // checked against the new filters again. The subject is updated only if some
                // selection was dropped.
                val currentSubject = model.selectedMenuFilters
                val current = currentSubject.value
                if (!current.isNullOrEmpty()) {
                    val validSelections = current.filter { selection ->
                        filters.any { filter ->
                            filter.type == selection.type && filter.id == selection.id &&
                                filter.entries.any { it.id == selection.entryId }
                        }
                    }
                    if (!current.hasSameItems(validSelections)) {
                        currentSubject.onNext(validSelections)
                    }
                }
            }
            // Actions 10, 20 and the remaining list codes (24, and any other code routed here)
            // publish the list unchanged to menu filters, time slots or categories respectively.
            10 -> model.menuFilters.onNext(list)
            20 -> model.timeSlots.onNext(list)
            else -> model.categories.onNext(list)
        }
    }

    /**
     * Main entry point as a `(Any?) -> Any?` function. It casts `value` to the type that `action`
     * implies and returns either `Unit` or a produced value such as a `Single`, `Completable`,
     * list or map.
     */
    override fun invoke(value: Any?): Any? {
        // The menu and time-slot requests use `OrderType.TABLE` unless the order is not a table
        // order, in which case they use the request's or caller's order type.
        var scenario = OrderType.TABLE
        return when (action) {
            // These codes take a list and return `Unit`. Action 24 is not matched inside
            // `invoke(list)`, so it publishes to `model.categories`.
            0, 2, 4, 7, 10, 20, 24 -> {
                invoke(value as List<*>)
                Unit
            }
            // These codes take an error and return `Unit`. Only 18 and 21 recover; the rest reach
            // `model.onError`.
            1, 8, 11, 14, 18, 21, 26 -> {
                invoke(value as Throwable)
                Unit
            }
            3 -> {
                model.locationSubject.onNext(value as Location)
                Unit
            }
            // Validates the journey for the selected slot and emits at most one journey error,
            // checked in this order: ordering disabled, then pre-order with no slots, then
            // order-to-table at a closed location. No error is emitted when none of these apply.
            5 -> {
                val slot = (value as Optional<*>).value
                val orderingEnabled = model.configDataManager.isOrderingEnabled
                val journeyErrors = model.journeyErrors
                if (!orderingEnabled) {
                    journeyErrors.onNext(PreOrderUseCase.JourneyError.OrderingDisabledError())
                } else if (model.orderType() == OrderType.PREORDER && slot == OrderingWindow.NO_SLOTS) {
                    journeyErrors.onNext(PreOrderUseCase.JourneyError.PreOrderNoTimeSlotsError())
                } else if (model.orderType() == OrderType.ORDER_TO_TABLE) {
                    val location = model.locationSubject.value
                    // A location whose opening-hours data is missing is treated as closed, because
                    // only an explicit `true` passes.
                    if (location?.openingHours?.isOpen != true) {
                        journeyErrors.onNext(PreOrderUseCase.JourneyError.OTTLocationClosedError())
                    }
                }
                Unit
            }
            // Returns the tip group for the given order type from the lazily supplied tip manager.
            6 -> model.tipManager.get().tipGroupFor(value as OrderType)
            // Builds notes for the current order type from the location's ordering properties. Any
            // missing level of that data yields an empty list.
            9 -> {
                val location = value as Location
                val orderType = model.orderType()
                var notes: List<Pair<String, String>> = emptyList()
                val orderTypeConfig = location.orderingProperties?.orderTypes?.get(orderType.key)
                if (orderTypeConfig != null) {
                    // The config must be a map with a `note` list. Only entries that are maps with
                    // both `title` and `description` keys become notes. Other entries are skipped,
                    // while non-string values fail the cast.
                    val parsed = if (orderTypeConfig is Map<*, *> && orderTypeConfig.containsKey("note")) {
                        (orderTypeConfig["note"] as? List<*>)
                            ?.filterIsInstance<Map<*, *>>()
                            ?.mapNotNull {
                                if (it.containsKey("title") && it.containsKey("description")) {
                                    Pair(it["title"] as String, it["description"] as String)
                                } else {
                                    null
                                }
                            }
                    } else {
                        null
                    }
                    if (parsed != null) {
                        notes = parsed
                    }
                }
                // Each note becomes a `NoteItem` with a null third argument, in the order they
                // appear in the config.
                notes.map { NoteItem(it.first, it.second, null) }
            }
            // Starts a location refresh. The returned pair holds a completable work item and a
            // disposable, and the disposable is stored in `locationSubscriptions` so it can be
            // disposed with them.
            12 -> {
                val location = value as Location
                val configDataManager = model.configDataManager
                val refresh = configDataManager.refreshLocation(location.id)
                model.locationSubscriptions.add(refresh.second)
                // The refresh completion is converted into a `Single` of `Unit` and wrapped with a
                // progress loader built from the loading view.
                val single = refresh.first.toSingle { Unit }
                val loader = LoadingManager.progressLoader(model.loadingView, R.string.progress_abstract, 10)
                single.compose(RxUtils.withProgress(loader))
            }
            // Completing `locationReady` is terminal, so later `onNext` or `onComplete` calls on
            // that subject have no effect.
            13 -> {
                model.locationReady.onComplete()
                Unit
            }
            // An empty slot list becomes an error `Single` with the localized no-time-slots
            // message, so subscribers handle it on their error path. Otherwise the same list is
            // emitted.
            15 -> {
                val slots = value as List<*>
                if (slots.isEmpty()) {
                    val message = model.context.getString(R.string.error_no_time_slots_available)
                    Single.error<List<*>>(RuntimeException(message))
                } else {
                    Single.just<List<*>>(slots)
                }
            }
            16 -> {
                model.idleStateSubject.onNext(OrderStatus.IDLE)
                Unit
            }
            // Action 17 is the success handler that action 19 installs, and it publishes the
            // loaded menu.
            17 -> {
                model.productsSubject.onNext(value as MenuV4)
                Unit
            }
            // Builds the menu request for a location, order type, optional date and time slot. The
            // call returns a `Completable`, because results are delivered through handlers 17 and
            // 18 instead of the return value.
            19 -> {
                val request = value as MenuRequest
                val repository = model.menuRepository
                val tenantId = model.configDataManager.tenantId
                val locationId = request.location.id
                if (!request.isTableOrder) {
                    scenario = request.orderType
                }
                val timeSlotId = request.timeSlotId
                val loader = LoadingManager.progressLoader(model.loadingView, R.string.progress_loading_menu, 10)
                val date = request.date
                // The date is formatted with a fixed pattern in `Locale.US` and the device time
                // zone offset. With no date, null is sent.
                val formattedDate = if (date != null) {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date)
                } else {
                    null
                }
                // The raw response is unwrapped, API errors are transformed, schedulers are
                // applied from the repository, and a progress loader runs for the request's
                // duration, in that order.
                val menuRequest = repository.apiFactory.create(MenuApi::class.java)
                    .getMenu(tenantId, locationId, scenario.key, formattedDate, timeSlotId)
                    .compose(ResponseUnwrapper.DEFAULT)
                    .compose(ApiErrorTransformer())
                    .compose(RxUtils.applySchedulers(repository.scheduler))
                    .compose(RxUtils.withProgress(loader))
                val onMenu: (Any?) -> Any? = PreOrderOc2Handler(model, 17)
                val onMenuError: (Any?) -> Any? = PreOrderOc2Handler(model, 18)
                // The success value goes to a new handler with action 17. Errors go to action 18,
                // which publishes an empty menu, and are then logged. `ignoreElement` drops the
                // value, so the error still reaches the subscriber.
                menuRequest
                    .doOnSuccess { onMenu(it) }
                    .doOnError { onMenuError(it) }
                    .doOnError { RxErrorLoggers.menu(it) }
                    .ignoreElement()
            }
            // Loads time slots for a location and order type. When time slots are disabled in
            // tenant settings, an empty list is used without any request. A missing setting counts
            // as enabled.
            22 -> {
                val (location, selectedOrderType) = value as Pair<Location, OrderType>
                val timeSlotsEnabled = model.configDataManager.tenantSettings?.appSettings?.timeSlotsEnabled ?: true
                val timeSlotsRequest = if (timeSlotsEnabled) {
                    val repository = model.menuRepository
                    if (!model.isTableOrdering()) {
                        scenario = selectedOrderType
                    }
                    // Requests slots for the single scenario order type at this location. The
                    // other arguments are passed as literal values.
                    repository.getTimeSlots(false, arrayOf(scenario), location.id, 10, null)
                } else {
                    Single.just(emptyList<TimeSlotModel>())
                }
                // Slots are mapped by `LocationSlotsMapper` before being published to `timeSlots`
                // through action 20. Errors go to action 21, which publishes an empty list, and
                // are then logged.
                val slotsMapper = LocationSlotsMapper(location, 0)
                val onTimeSlots: (Any?) -> Any? = PreOrderOc2Handler(model, 20)
                val onTimeSlotsError: (Any?) -> Any? = PreOrderOc2Handler(model, 21)
                timeSlotsRequest
                    .map { slotsMapper.invoke(it) }
                    .doOnSuccess { onTimeSlots(it) }
                    .doOnError { onTimeSlotsError(it) }
                    .doOnError { RxErrorLoggers.timeSlots(it) }
                    .ignoreElement()
            }
            // Builds the ordering windows. ASAP comes first when available, followed by one window
            // per available slot in the given order. For example, two available slots with ASAP
            // give `[ASAP, slot1, slot2]`.
            23 -> {
                val timeslots = value as List<TimeSlotModel>
                if (model.configDataManager.isOrderingEnabled) {
                    val windows = ArrayList<OrderingWindow>()
                    if (model.isAsapAvailable()) {
                        windows.add(OrderingWindow.ASAP)
                    }
                    for (slot in timeslots.filter { it.isAvailable }) {
                        val start = Calendar.getInstance()
                        start.timeInMillis = slot.start.time
                        val end = Calendar.getInstance()
                        end.timeInMillis = slot.end.time
                        windows.add(OrderingWindow(start, end, 0))
                    }
                    // The result is never empty. With no ASAP and no available slot, or with
                    // ordering disabled, it is the single `NO_SLOTS` window that actions 0 and 5
                    // test for.
                    if (windows.isEmpty()) {
                        windows.add(OrderingWindow.NO_SLOTS)
                    }
                    windows
                } else {
                    listOf(OrderingWindow.NO_SLOTS)
                }
            }
            // Delegates the menu-to-category mapping to `mapMenu`.
            25 -> mapMenu(value)
            // Builds category groups, keyed by the menu's group keys, from the mapped categories
            // and the raw menu. When category groups are disabled or unset, a single group holding
            // every category id is returned, with a null title and image.
            27 -> {
                val (categories, menu) = value as Pair<List<MenuCategoryWithProducts>, MenuV4>
                val groupsEnabled = model.configDataManager.tenantSettings?.appSettings?.categoryGroupsEnabled ?: false
                val result: Map<String, CategoryGroup>
                if (groupsEnabled) {
                    // Categories are indexed by id so that each group can check its member
                    // categories without a linear search.
                    val categoriesById = LinkedHashMap<String, MenuCategoryWithProducts>(categories.size)
                    for (item in categories) {
                        categoriesById[item.category.id] = item
                    }
                    val groupMap = LinkedHashMap<String, CategoryGroup>()
                    result = groupMap
                    val groups = menu.categoryGroups
                    if (groups != null) {
                        // Groups are visited in `MenuComparators.CATEGORY_GROUPS` order, and the
                        // `LinkedHashMap` keeps that order in the result.
                        for ((key, group) in groups.toList().sortedWith(MenuComparators.CATEGORY_GROUPS)) {
                            var type = group.type
                            // 0 means the type is not set
                            if (type == 0) {
                                type = 2
                            }
                            // A group is kept when its type is not 1 and at least one of its
                            // categories exists among the mapped ones, is visible, and has
                            // products. Groups that fail this are left out.
                            val visible = type != 1 && group.categoryIds.any { id ->
                                val item = categoriesById[id]
                                item != null && item.category.isVisible && item.products.isNotEmpty()
                            }
                            if (visible) {
                                // The last argument is true only for groups whose stored type is
                                // 3. Type 0, remapped above, never sets it.
                                groupMap[key] = CategoryGroup(
                                    group.id,
                                    group.title,
                                    group.categoryIds,
                                    group.order,
                                    group.image,
                                    group.type == 3
                                )
                            }
                        }
                    }
                } else {
                    // Every mapped category id, in the given order, goes into the single group.
                    val ids = categories.map { it.category.id }
                    result = mapOf("" to CategoryGroup("", null, ids, 0, null, false))
                }
                result
            }
            else -> {
                // All remaining action codes, such as 28, are subscribe callbacks. The value must
                // be a `Disposable`, and `Unit` is returned.
                onSubscribe(value as Disposable)
                Unit
            }
        }
    }
}
