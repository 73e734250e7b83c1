;; Stands in for a validation library: bouncer-style validation of a map against key/validator pairs.
(ns bouncer.core)

(defn validate [message-fn m & forms]
  [(reduce (fn [errors [k v]]
             (let [path (if (vector? k) k [k])
                   value (get-in m path)
                   messages (for [validator (if (vector? v) v [v])
                                  :let [[f & args] (if (vector? validator) validator [validator])]
                                  :when (not (or (and (nil? value) (:optional (meta f))) (apply f value args)))]
                              (message-fn {:path path :value value :metadata (meta f) :message nil}))]
               (if (seq messages) (update-in errors path concat messages) errors)))
           nil (partition 2 forms))
   m])
